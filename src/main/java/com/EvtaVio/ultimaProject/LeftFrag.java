package com.EvtaVio.ultimaProject;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Index list filled from R.array.indices. A click is reported to the host activity, which decides
 * what to show.
 */
public class LeftFrag extends ListFragment {
	//Implementazione di un'interfaccia che mi consenta di chiamare un metodo
	//dentro l'activity che mi crea il Fragment. Quest'ultima
	//deve implementare l'interfaccia.
	public interface LeftFragListener{
		void onIndexSelected(int position);
	}
	
	private LeftFragListener leftFragListener;
	
	@Override
	//Il metodo onAttach recupera l'activity che ospita il frammento
	//nell'argomento e ne conserva un riferimento come listener.
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
    	try{
    		// The host must implement LeftFragListener. Otherwise attaching fails with a
    		// ClassCastException that names the activity.
    		leftFragListener=(LeftFragListener)activity;
    	}catch(ClassCastException e){
    		throw new ClassCastException(activity.toString()+"implementa leftFragListener");
    	}
    }
	
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// ArrayAdapter uses the position as the item id, so this is the row index. Main uses it to
		// index indicesDescription, so that array needs at least as many entries as indices.
		leftFragListener.onIndexSelected((int)id);
		
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built here because getActivity() is already attached at this point.
		ArrayAdapter<String> indicesArrayAdapter = new ArrayAdapter<String>(
				this.getActivity(), R.layout.item_left_frag,
				getResources().getStringArray(R.array.indices));
		setListAdapter(indicesArrayAdapter);
	}

}
