/*
 * Fragment that only inflates activity_new_bmi_sx, passing false for attaching because the
 * fragment manager adds the returned view to the container itself.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NewBmiSX extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.activity_new_bmi_sx, container, false);
	}
}
