/*
 * Stateless fragment that only inflates its layout, unattached, so the fragment manager can add it
 * to the container.
 */
package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FMSX extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
        return inflater.inflate(R.layout.activity_fmsx, container, false);
	}
}
