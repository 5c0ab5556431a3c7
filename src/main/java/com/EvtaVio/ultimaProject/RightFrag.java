package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Detail pane of Main, hosted as rightFrag. Main fills it and wires the clicks; the fragment keeps
 * which launch button was visible across a rebuild through retained fields, like the DX fragments.
 */
public class RightFrag extends Fragment {

	private ImageView[] goTo = new ImageView[5];

	/**
	 * One flag per launch button, all false at first, so every button starts hidden.
	 */
	private boolean[] isGoToVisible = new boolean[5];

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		setRetainInstance(true);

		for (int i = 0; i < goTo.length; i++) {
			if (isGoToVisible[i])
				goTo[i].setVisibility(View.VISIBLE);
			else
				goTo[i].setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity_right_frag, container, false);

		goTo[0] = (ImageView) rootView.findViewById(R.id.goToOldBmi);
		goTo[1] = (ImageView) rootView.findViewById(R.id.goToNewBmi);
		goTo[2] = (ImageView) rootView.findViewById(R.id.goToFM);
		goTo[3] = (ImageView) rootView.findViewById(R.id.goToFPLohman);
		goTo[4] = (ImageView) rootView.findViewById(R.id.goToFPPollock);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The instance is retained, so the visibility is kept in fields rather than in the bundle
		for (int i = 0; i < goTo.length; i++)
			isGoToVisible[i] = goTo[i].getVisibility() == View.VISIBLE;
	}
}
