/*
 * Fragment whose layout holds five figure images, and which keeps track of which of them are
 * visible when the activity is recreated. onCreateView inflates the layout and caches the five
 * images. onSaveInstanceState copies each image's visibility into a boolean field.
 * onActivityCreated runs after onCreateView and writes those flags back onto the fresh views. The
 * flags carry over only because the instance is retained.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class FMDX extends Fragment {
	/**
	 * These point into this fragment's own inflated layout. They are set in onCreateView and
	 * reassigned each time the view is rebuilt.
	 */
	private ImageView imFitMan, imThinMan, imQuiteFatMan, imNormalMan, imFatMan;
	/**
	 * There is one flag per image, and false means INVISIBLE. They are never put into the Bundle,
	 * so a newly constructed fragment starts with all five false.
	 */
	private boolean isivFitManVisible=false, 
					isivThinManVisible=false, 
					isivQuiteFatManVisible=false, 
					isivNormalManVisible=false, 
					isivFatManVisible=false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState); 
		// This keeps this object, and so the flags, when the activity is recreated, as on
		// rotation. onActivityCreated then runs again on the same instance with new views.
		setRetainInstance(true);
			
		// Apply each flag to the current views. On first creation every flag is false, so all five
		// images start hidden.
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
    }   // onActivityCreated() ends here
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		 View view= inflater.inflate(R.layout.activity_fmdx, container, false);
		 
		 // Look the images up on the inflated view rather than through the activity, since the
		 // view is not attached yet.
		 imFitMan		= (ImageView) view.findViewById(R.id.ivFitMan);
		 imThinMan		= (ImageView) view.findViewById(R.id.ivThinMan);
		 imQuiteFatMan	= (ImageView) view.findViewById(R.id.ivQuiteFatMan);
		 imNormalMan	= (ImageView) view.findViewById(R.id.ivNormalMan);
		 imFatMan		= (ImageView) view.findViewById(R.id.ivFatMan);
		 
		 return view;// onCreateView() return statement here
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Only VISIBLE counts as true, so an image that was GONE comes back as INVISIBLE.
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
	}    // onSaveInstanceState() ends here
}  // the class ends here
