package com.EvtaVio.ultimaProject;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 *
 * Frammento che rappresenta la sezione destra del documento, per i tablet
 *
 */

public class FPPollockDX extends Fragment
{
	// riferimenti alle 5 ImageView
	private ImageView imFitMan, imThinMan, imQuiteFatMan, imNormalMan, imFatMan;

	/**
	 * These flags carry image visibility across rotation in fields, not in the Bundle. They
	 * survive only because setRetainInstance(true) keeps this same instance.
	 */
	private boolean isivFitManVisible = false;

	private boolean isivThinManVisible = false;

	private boolean isivQuiteFatManVisible = false;

	private boolean isivNormalManVisible = false;

	private boolean isivFatManVisible = false;

	/**
	 *
	 * Ripristina la visibilità delle immagini nel frammento destro, in caso di rotazione dello schermo
	 *
	 */
	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		// This runs after onCreateView, so the image references are already set. On first creation
		// every flag is false, so all five images start invisible.
		super.onActivityCreated(savedInstanceState);

		//permetto ad Android di mantenere il frammento anche in caso di rotazione
		setRetainInstance(true);

		// se isivFitManVisible = true, lo lascio visible, altrimenti in invisible
		if(isivFitManVisible == true)
			imFitMan.setVisibility(View.VISIBLE);
		else
			imFitMan.setVisibility(View.INVISIBLE);

		// se isivThinManVisible = true, lo lascio visible, altrimenti in invisible
		if(isivThinManVisible == true)
			imThinMan.setVisibility(View.VISIBLE);
		else
			imThinMan.setVisibility(View.INVISIBLE);

		// se isivQuiteFatManVisible = true, lo lascio visible, altrimenti in invisible
		if(isivQuiteFatManVisible == true)
			imQuiteFatMan.setVisibility(View.VISIBLE);
		else
			imQuiteFatMan.setVisibility(View.INVISIBLE);

		// se isivNormalManVisible = true, lo lascio visible, altrimenti in invisible
		if(isivNormalManVisible == true)
			imNormalMan.setVisibility(View.VISIBLE);
		else
			imNormalMan.setVisibility(View.INVISIBLE);

		// se isivFatManVisible = true, lo lascio visible, altrimenti in invisible
		if(isivFatManVisible == true)
			imFatMan.setVisibility(View.VISIBLE);
		else
			imFatMan.setVisibility(View.INVISIBLE);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		// A retained fragment still gets a new view after rotation, so the references are looked
		// up again each time.
		View view = inflater.inflate(R.layout.activity_fppollock_dx, container, false);

		// istanzio i riferimenti alle 5 ImageView
		imFitMan = (ImageView) view.findViewById(R.id.ivFitMan);
		imThinMan = (ImageView) view.findViewById(R.id.ivThinMan);
		imQuiteFatMan = (ImageView) view.findViewById(R.id.ivQuiteFatMan);
		imNormalMan = (ImageView) view.findViewById(R.id.ivNormalMan);
		imFatMan = (ImageView) view.findViewById(R.id.ivFatMan);

		return view;
	}

	/**
	 *
	 * Permette di tener traccia degli elementi visualizzati; è necessario
	 * perchè altrimenti se fosse ruotato il tablet riappaiono tutti
	 * i results, e non solo quello scelto nei calcoli dell'utente
	 *
	 */
	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		// The flags are captured here while the old views still exist, and the next
		// onActivityCreated applies them to the new views. outState itself gets nothing extra.
		super.onSaveInstanceState(outState);

		// se iv è visible, isivFitManVisible è = true, altrimenti = false
		if(imFitMan.getVisibility() == View.VISIBLE)
			isivFitManVisible = true;
		else
			isivFitManVisible = false;

		// se iv è visible, isivThinManVisible è = true, altrimenti = false
		if(imThinMan.getVisibility() == View.VISIBLE)
			isivThinManVisible = true;
		else
			isivThinManVisible = false;

		// se iv è visible, isivQuiteFatManVisible è = true, altrimenti = false
		if(imQuiteFatMan.getVisibility() == View.VISIBLE)
			isivQuiteFatManVisible = true;
		else
			isivQuiteFatManVisible = false;

		// se iv è visible, isivNormalManVisible è = true, altrimenti = false
		if(imNormalMan.getVisibility() == View.VISIBLE)
			isivNormalManVisible = true;
		else
			isivNormalManVisible = false;

		// se iv è visible, isivFatManVisible è = true, altrimenti = false
		if(imFatMan.getVisibility() == View.VISIBLE)
			isivFatManVisible = true;
		else
			isivFatManVisible = false;
	}
}
