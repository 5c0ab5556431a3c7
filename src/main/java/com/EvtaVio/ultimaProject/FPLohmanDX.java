/*
 * Fragment that inflates its layout, caches five figure images from it, and restores their
 * visibility after the activity is recreated. The path is: save visibilities into fields, keep the
 * instance alive, then apply the fields to the views rebuilt by onCreateView. The Bundle is not
 * used for this state.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FPLohmanDX extends Fragment {
	
	/**
	 * These are reassigned on every onCreateView, so they always refer to the latest view
	 * hierarchy.
	 */
	private ImageView imFitMan, imThinMan, imQuiteFatMan, imNormalMan, imFatMan;
	/**
	 * Field defaults of false mean that the first display hides all five images.
	 */
	private boolean isivFitManVisible=false, 	isivThinManVisible=false, 
					isivQuiteFatManVisible=false, 	isivNormalManVisible=false, 
					isivFatManVisible=false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		// Because the instance is retained, the five flags below still hold the values saved
		// before recreation. If the fragment is newly constructed instead, they are all false.
		setRetainInstance(true);
			
		// This needs onCreateView to have run first. Otherwise the image fields are null.
		if (isivFitManVisible==true) imFitMan.setVisibility(View.VISIBLE);
		else if (isivFitManVisible==false) imFitMan.setVisibility(View.INVISIBLE);
		
		if (isivThinManVisible==true) imThinMan.setVisibility(View.VISIBLE);
		else if (isivThinManVisible==false) imThinMan.setVisibility(View.INVISIBLE);
		
		if (isivQuiteFatManVisible==true) imQuiteFatMan.setVisibility(View.VISIBLE);
		else if (isivQuiteFatManVisible==false) imQuiteFatMan.setVisibility(View.INVISIBLE);
		
		if (isivNormalManVisible==true) imNormalMan.setVisibility(View.VISIBLE);
		else if (isivNormalManVisible==false) imNormalMan.setVisibility(View.INVISIBLE);
		
		if (isivFatManVisible==true) imFatMan.setVisibility(View.VISIBLE);
		else if (isivFatManVisible==false) imFatMan.setVisibility(View.INVISIBLE);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		 View view= inflater.inflate(R.layout.activity_fplohman_dx, container, false);
		 
		 // The lookups are on the fragment's view, whose ids match the images that the activity
		 // toggles by id.
		 imFitMan		= (ImageView) view.findViewById(R.id.ivFitMan);
		 imThinMan		= (ImageView) view.findViewById(R.id.ivThinMan);
		 imQuiteFatMan	= (ImageView) view.findViewById(R.id.ivQuiteFatMan);
		 imNormalMan	= (ImageView) view.findViewById(R.id.ivNormalMan);
		 imFatMan		= (ImageView) view.findViewById(R.id.ivFatMan);
		 
		 return view;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		
		// Only VISIBLE maps to true. GONE and INVISIBLE both restore as INVISIBLE.
		if (imFitMan.getVisibility()==View.VISIBLE) isivFitManVisible=true;
		else isivFitManVisible=false;
		if (imThinMan.getVisibility()==View.VISIBLE) isivThinManVisible=true;
		else isivThinManVisible=false;
		if (imQuiteFatMan.getVisibility()==View.VISIBLE) isivQuiteFatManVisible=true;
		else isivQuiteFatManVisible=false;
		if (imNormalMan.getVisibility()==View.VISIBLE) isivNormalManVisible=true;
		else isivNormalManVisible=false;
		if (imFatMan.getVisibility()==View.VISIBLE) isivFatManVisible=true;
		else isivFatManVisible=false;
	}    
}
