package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * Frammento che rappresenta la sezione sinistra del documento, per i tablet
 *
 */

public class FPLohmanSX extends Fragment
{
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.activity_fplohman_sx, container, false);
	}
}
