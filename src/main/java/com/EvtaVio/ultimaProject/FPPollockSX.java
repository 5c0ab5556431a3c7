package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Input pane of FPPollockMain, hosted as fpPollockSX. It only inflates its layout; the activity
 * wires the clicks.
 */
public class FPPollockSX extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.activity_fppollock_sx, container, false);
	}
}
