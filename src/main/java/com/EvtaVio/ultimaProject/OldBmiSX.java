/*
 * Fragment whose whole view is one layout resource, inflated fresh each time the fragment manager
 * asks for the fragment's view.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OldBmiSX extends Fragment 
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
	    // Passes false for attachToRoot because the fragment manager adds the returned view to the
	    // container itself.
	    return inflater.inflate(R.layout.activity_old_bmi_sx, container, false);
	}
}
