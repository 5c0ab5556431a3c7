/*
 * Shows or hides five figure images and two table images in a fragment, and keeps their visibility
 * across re-creation. onCreateView inflates the layout and binds each image to a field.
 * onSaveInstanceState records each image's visibility in a boolean. onActivityCreated later
 * reapplies those booleans, so the views must already be bound when it runs.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class OldBmiDX extends Fragment {

	/**
	 * Bound in onCreateView; read and written by both lifecycle methods below.
	 */
	private ImageView imFitMan,imThinMan,imQuiteFatMan,imNormalMan,imFatMan;
	private ImageView ivTabellaBmiM, ivTabellaBmiF;
	
	
	/**
	 * Each flag starts false, so on first creation onActivityCreated sets every image INVISIBLE.
	 */
	private boolean isivFitManVisible=false;
	private boolean isivThinManVisible=false;
	private boolean isivQuiteFatManVisible=false;
	private boolean isivNormalManVisible=false;
	private boolean isivFatManVisible=false;
	private boolean isivTabellaBmiMVisible=false;
	private boolean isivTabellaBmiFVisible=false;


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// Keeps this same object across configuration changes, so the boolean fields survive; a
		// fresh instance would start with all flags false and hide everything.
		setRetainInstance(true);

		// INVISIBLE keeps the image's layout space, unlike GONE.
		if(isivFitManVisible)
			imFitMan.setVisibility(View.VISIBLE);
		else
			imFitMan.setVisibility(View.INVISIBLE);
		
		if(isivThinManVisible)
			imThinMan.setVisibility(View.VISIBLE);
		else
			imThinMan.setVisibility(View.INVISIBLE);
		
		if(isivQuiteFatManVisible)
			imQuiteFatMan.setVisibility(View.VISIBLE);
		else
			imQuiteFatMan.setVisibility(View.INVISIBLE);
		
		if(isivNormalManVisible)
			imNormalMan.setVisibility(View.VISIBLE);
		else
			imNormalMan.setVisibility(View.INVISIBLE);
		
		if(isivFatManVisible)
			imFatMan.setVisibility(View.VISIBLE);
		else
			imFatMan.setVisibility(View.INVISIBLE);
		
		if(isivTabellaBmiMVisible)
			ivTabellaBmiM.setVisibility(View.VISIBLE);
		else
			ivTabellaBmiM.setVisibility(View.INVISIBLE);
		
		if(isivTabellaBmiFVisible)
			ivTabellaBmiF.setVisibility(View.VISIBLE);
		else
			ivTabellaBmiF.setVisibility(View.INVISIBLE);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View rootView = inflater.inflate(
				R.layout.activity_old_bmi_dx, 
				container, false);
		
		// Each id must exist in activity_old_bmi_dx; otherwise the field stays null and the
		// visibility calls fail.
		imFitMan=(ImageView)rootView.findViewById(R.id.ivFitManOBmi);
		imThinMan=(ImageView)rootView.findViewById(R.id.ivThinManOBmi);
		imQuiteFatMan=(ImageView)rootView.findViewById(R.id.ivQuiteFatManOBmi);
		imNormalMan=(ImageView)rootView.findViewById(R.id.ivNormalManOBmi);
		imFatMan=(ImageView)rootView.findViewById(R.id.ivFatManOBmi);
		ivTabellaBmiM=(ImageView)rootView.findViewById(R.id.ivTabellaBmiM);
		ivTabellaBmiF=(ImageView)rootView.findViewById(R.id.ivTabellaBmiF);
		return rootView;

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Any state other than VISIBLE records false, so an image that was GONE comes back
		// INVISIBLE.
		super.onSaveInstanceState(outState);
		
		// The instance is retained, so the visibility is kept in fields rather than in the bundle
		if (imFitMan.getVisibility()==View.VISIBLE)
			isivFitManVisible = true;
		else
			isivFitManVisible = false;
		
		if (imThinMan.getVisibility()==View.VISIBLE)
			isivThinManVisible = true;
		else
			isivThinManVisible = false;
		
		if (imQuiteFatMan.getVisibility()==View.VISIBLE)
			isivQuiteFatManVisible = true;
		else
			isivQuiteFatManVisible = false;
		
		if (imNormalMan.getVisibility()==View.VISIBLE)
			isivNormalManVisible = true;
		else
			isivNormalManVisible = false;
		
		if (imFatMan.getVisibility()==View.VISIBLE)
			isivFatManVisible = true;
		else
			isivFatManVisible = false;
		
		if (ivTabellaBmiM.getVisibility()==View.VISIBLE)
			isivTabellaBmiMVisible = true;
		else
			isivTabellaBmiMVisible = false;
		
		if (ivTabellaBmiF.getVisibility()==View.VISIBLE)
			isivTabellaBmiFVisible = true;
		else
			isivTabellaBmiFVisible = false;

	}


}
