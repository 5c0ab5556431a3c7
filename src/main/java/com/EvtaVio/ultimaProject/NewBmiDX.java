/*
 * Shows a layout with seven images and remembers which of them are visible when its views are
 * re-created. onSaveInstanceState copies each image's visibility into a boolean field instead of
 * into the Bundle, and onActivityCreated writes those fields back to the images. This works
 * because setRetainInstance(true) keeps the same fragment object, so the fields outlive the old
 * views. onCreateView must have found the images before either method runs.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NewBmiDX extends Fragment {

	private ImageView imFitMan;
	private ImageView imThinMan;
	private ImageView imQuiteFatMan;
	private ImageView imNormalMan;
	private ImageView imFatMan;
	private ImageView ivTabellaBmiM;
	private ImageView ivTabellaBmiF;
	
	/**
	 * All flags start false, so the first onActivityCreated hides every image.
	 */
	private boolean isivFitManVisible = false;
	private boolean isivThinManVisible = false;
	private boolean isivQuiteFatManVisible = false;
	private boolean isivNormalManVisible = false;
	private boolean isivFatManVisible = false;
	private boolean isivTabellaBmiMVisible = false;
	private boolean isivTabellaBmiFVisible = false;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);

	    // mantengo in memoria questo framgnet
	    setRetainInstance(true);
	    
	    // Runs after onCreateView, so the image fields are already set. Only VISIBLE or INVISIBLE
	    // is applied, so a view that was GONE comes back INVISIBLE and still takes up its space.
	    if (isivFitManVisible) {
			imFitMan.setVisibility(View.VISIBLE);
		}else {
			imFitMan.setVisibility(View.INVISIBLE);
		}
		if (isivThinManVisible) {
			imThinMan.setVisibility(View.VISIBLE);
		}else {
			imThinMan.setVisibility(View.INVISIBLE);
		}
		if (isivQuiteFatManVisible) {
			imQuiteFatMan.setVisibility(View.VISIBLE);
		}else {
			imQuiteFatMan.setVisibility(View.INVISIBLE);
		}
		if (isivNormalManVisible) {
			imNormalMan.setVisibility(View.VISIBLE);
		}else {
			imNormalMan.setVisibility(View.INVISIBLE);
		}
		if (isivFatManVisible) {
			imFatMan.setVisibility(View.VISIBLE);
		}else {
			imFatMan.setVisibility(View.INVISIBLE);
		}
		if (isivTabellaBmiMVisible) {
			ivTabellaBmiM.setVisibility(View.VISIBLE);
		}else {
			ivTabellaBmiM.setVisibility(View.INVISIBLE);
		}
		if (isivTabellaBmiFVisible) {
			ivTabellaBmiF.setVisibility(View.VISIBLE);
		}else {
			ivTabellaBmiF.setVisibility(View.INVISIBLE);
		}
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

			
		
		// Inflate the layout for this fragment
		View view = inflater.inflate(
				R.layout.activity_new_bmi_dx, container, false);
		
		// The ids must exist in activity_new_bmi_dx, or these fields stay null and
		// onActivityCreated fails.
		imFitMan = (ImageView) view.findViewById(R.id.ivFitManNBmi);
		imThinMan = (ImageView) view.findViewById(R.id.ivThinManNBmi);
		imQuiteFatMan = (ImageView) view.findViewById(R.id.ivQuiteFatManNBmi);
		imNormalMan = (ImageView) view.findViewById(R.id.ivNormalManNBmi);
		imFatMan = (ImageView) view.findViewById(R.id.ivFatManNBmi);
		ivTabellaBmiM = (ImageView) view.findViewById(R.id.ivTabellaBmiM);
		ivTabellaBmiF = (ImageView) view.findViewById(R.id.ivTabellaBmiF);
		
		
		return view;
	}
	
	@Override
		public void onSaveInstanceState(Bundle icicle) {
		super.onSaveInstanceState(icicle);
		// Any visibility other than VISIBLE, GONE included, is stored as false.
		if (imFitMan.getVisibility() == View.VISIBLE) {
			isivFitManVisible = true;
		}else {
			isivFitManVisible = false;
		}
		if (imThinMan.getVisibility() == View.VISIBLE) {
			isivThinManVisible = true;
		}else {
			isivThinManVisible = false;
		}
		if (imQuiteFatMan.getVisibility() == View.VISIBLE) {
			isivQuiteFatManVisible = true;
		}else {
			isivQuiteFatManVisible = false;
		}
		if (imNormalMan.getVisibility() == View.VISIBLE) {
			isivNormalManVisible = true;
		}else {
			isivNormalManVisible = false;
		}
		if (imFatMan.getVisibility() == View.VISIBLE) {
			isivFatManVisible = true;
		}else {
			isivFatManVisible = false;
		}
		if (ivTabellaBmiM.getVisibility() == View.VISIBLE) {
			isivTabellaBmiMVisible = true;
		}else {
			isivTabellaBmiMVisible = false;
		}
		if (ivTabellaBmiF.getVisibility() == View.VISIBLE) {
			isivTabellaBmiFVisible = true;
		}else {
			isivTabellaBmiFVisible = false;
		}
	
	}
}
