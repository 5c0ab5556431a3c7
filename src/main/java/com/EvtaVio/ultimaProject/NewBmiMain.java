/*
 * Computes a weight-to-height index from the typed weight and height and shows it with one of five
 * figure images, a sex-specific table image and a risk text. The text is picked by sex, by index
 * band and by a stored vitaSal value. On creation it prefills the inputs from one-byte private
 * files named altezza, peso and sesso, and each result click rereads the file vita. When the
 * layout holds newBmiMain_default, the input fragment newBmiSx and the result fragment newBmiDx
 * are shown one at a time: a result click swaps them with a back stack entry, and
 * onSaveInstanceState records which one is visible so onCreate can restore it. The home image
 * opens Main and the settings menu item opens PersonalData.
 */
package com.EvtaVio.ultimaProject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class NewBmiMain extends FragmentActivity {

	/**
	 * Parsed on each result click; both are plain numbers with no unit check, and 0 in either one
	 * selects the error message.
	 */
	double altezza;
	double peso;
	/**
	 * Boxed so it concatenates straight into the result text; it holds one decimal, truncated, not
	 * rounded.
	 */
	Double result;
	
	EditText etWeightNewBmi;
	EditText etHeightNewBmi;
	
	ImageView ivFitMan;
	ImageView ivThinMan;
	ImageView ivQuiteFatMan;
	ImageView ivNormalMan;
	ImageView ivFatMan;
	ImageView ivTabellaBmiF;
	ImageView ivTabellaBmiM;
	
	TextView tvResultNewBmiDX;
	
	RadioButton rbFemaleNBmi;
	RadioButton rbMaleNBmi;
	
	/**
	 * True for male, false for female, taken from the radio buttons; it starts false, so with
	 * neither button checked on the first click the female tables are used.
	 */
	boolean sex;
	
	/**
	 * Hold the first byte of each private file, 0 to 255, or -1 for an empty file; a missing file
	 * leaves 0, which the code treats as nothing stored, except for sexSal, where 0 checks the
	 * female button.
	 */
	private int sexSal;
	private int pesoSal;
	private int altezzaSal;
	/**
	 * Read again on every result click, unlike the three values above, which are read once in
	 * onCreate.
	 */
	private int vitaSal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Window features have to be requested before setContentView, otherwise Android throws
		// because the content is already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN
		);
		setContentView(R.layout.activity_new_bmi_main);
		
		// Only layouts that contain newBmiMain_default get the pane toggling; in any other layout
		// no fragment is hidden here.
		if (findViewById(R.id.newBmiMain_default) != null){	 
				 
				 // The key has to match the one written in onSaveInstanceState. When it is true
				 // after a recreation, the result pane is shown again instead of the inputs. The
				 // restored back stack already holds the entry that returns Back to the inputs.
				 if (savedInstanceState != null && savedInstanceState.getBoolean("is right visible", false)){
						 
					 FragmentManager fm = getSupportFragmentManager();
					 FragmentTransaction ft = fm.beginTransaction();
					 ft.hide(fm.findFragmentById(R.id.newBmiSx))
					   .show(fm.findFragmentById(R.id.newBmiDx))
					   .commit();
				 }
				 else{
					 // A fresh start shows only the input pane, with nothing on the back stack, so
					 // Back leaves the activity.
					 FragmentManager fm = getSupportFragmentManager();
					 FragmentTransaction ft = fm.beginTransaction();
					 ft.hide(fm.findFragmentById(R.id.newBmiDx))
					   .commit();
				 }
		 }
			 
		// A single try covers all three reads, so a missing altezza file also skips peso and
		// sesso, leaving them 0; the error is only printed.
		try{
			FileInputStream fin = openFileInput("altezza");
				// read() returns just the first byte: a file holding the byte 175 gives altezzaSal
				// 175 and the field shows 175, while anything above 255 cannot be held in one
				// byte.
				altezzaSal = fin.read();
				fin.close();
			
			FileInputStream finn = openFileInput("peso");
				pesoSal = finn.read();
				finn.close();
			
			FileInputStream finnn = openFileInput("sesso");
				sexSal = finnn.read();
				finnn.close();
			
			}catch(FileNotFoundException e) {
				 e.printStackTrace();
			 }catch(IOException e) {
				 e.printStackTrace();
		}
			
		// Prefilling skips zero values so those fields stay empty rather than showing 0.
		EditText etWeightNewBmi = (EditText) findViewById(R.id.etWeightNewBmi);
		EditText etHeightNewBmi = (EditText) findViewById(R.id.etHeightNewBmi);
		RadioButton rbFemaleNBmi = (RadioButton) findViewById(R.id.rbFemaleNBmi);
		RadioButton rbMaleNBmi = (RadioButton) findViewById(R.id.rbMaleNBmi);
		
		// Only 0 and 1 check a button; -1 from an empty sesso file or any other byte leaves both
		// unchecked.
		if (sexSal == 0){
			rbFemaleNBmi.setChecked(true);
		}
		if (sexSal == 1){
			rbMaleNBmi.setChecked(true);
		}
		if (pesoSal != 0){
			etWeightNewBmi.setText(Integer.toString(pesoSal));
		}
		if (altezzaSal != 0){
			etHeightNewBmi.setText(Integer.toString(altezzaSal));
		}
			
	}
	
//	ascoltatore di ivHome
	
	public void ivHome_OnClick(View v){
		
		// Main is started on top of this activity without finishing it, so this screen stays on
		// the task's stack.
		Intent homeAct = new Intent(NewBmiMain.this, Main.class);	
		startActivity(homeAct);	
	}
	
// ascoltatore di ivMenu
	
	public void ivMenu_OnClick(View v){
		
		// Shows the menu that onCreateOptionsMenu inflates.
		openOptionsMenu();
	}
	
//ascoltatore del radioButton
	
	public void rbSex_OnClick(View v){
		
		// Updates sex at once and confirms with a toast; with neither button checked nothing
		// changes. The result click reads the buttons again anyway.
		RadioButton rbFemaleNBmi = (RadioButton) findViewById(R.id.rbFemaleNBmi);
		RadioButton rbMaleNBmi = (RadioButton) findViewById(R.id.rbMaleNBmi);
		
		if(rbMaleNBmi.isChecked()){
			sex = true;
			Toast.makeText(NewBmiMain.this, R.string.hai_selezionato_maschio, Toast.LENGTH_SHORT).show();
			} 
		else if(rbFemaleNBmi.isChecked()){
			sex = false;
			Toast.makeText(NewBmiMain.this, R.string.hai_selezionato_femmina, Toast.LENGTH_SHORT).show();
			}
		
	}
	
//	ascoltatore di btnClear
	
	public void btnClear_OnClick(View v){
		// Clears only the two text fields; the radio buttons, the shown result and the stored
		// files are untouched.
		EditText etWeightNewBmi = (EditText) findViewById(R.id.etWeightNewBmi);
		EditText etHeightNewBmi = (EditText) findViewById(R.id.etHeightNewBmi);
		etWeightNewBmi.setText("");
		etHeightNewBmi.setText("");
	}
	
//	ascoltatore di btnResultNewBmi
	
	public void btnResultNewBmi_OnClick(View v){
		
		 // The swap happens before the computation and goes on the back stack, so Back returns to
		 // the inputs; the result text is filled in while the pane is already showing.
		 if (findViewById(R.id.newBmiMain_default) != null){
			 
			 FragmentManager fm = getSupportFragmentManager();
			 FragmentTransaction ft = fm.beginTransaction();
			 ft.hide(fm.findFragmentById(R.id.newBmiSx))
			   .show(fm.findFragmentById(R.id.newBmiDx))
			   .addToBackStack(null)
			   .commit();
		 }
		
		EditText etWeight = (EditText) findViewById(R.id.etWeightNewBmi);
		EditText etHeight = (EditText) findViewById(R.id.etHeightNewBmi);
		TextView tvResultBmi = (TextView) findViewById(R.id.tvResultNewBmiDX); 
		
		ImageView ivFitMan = (ImageView) findViewById(R.id.ivFitManNBmi);
		ImageView ivThinMan = (ImageView) findViewById(R.id.ivThinManNBmi);
		ImageView ivFatMan = (ImageView) findViewById(R.id.ivFatManNBmi);
		ImageView ivNormalMan = (ImageView) findViewById(R.id.ivNormalManNBmi);
		ImageView ivQuiteFatMan = (ImageView) findViewById(R.id.ivQuiteFatManNBmi);
		
		ImageView ivTabellaBmiF = (ImageView) findViewById(R.id.ivTabellaBmiF); 
		ImageView ivTabellaBmiM = (ImageView) findViewById(R.id.ivTabellaBmiM);
		
		RadioButton rbFemaleNBmi = (RadioButton) findViewById(R.id.rbFemaleNBmi);
		RadioButton rbMaleNBmi = (RadioButton) findViewById(R.id.rbMaleNBmi);
		
		// Reread on every click so a vita value stored in the meantime applies at once; a missing
		// file keeps the previous vitaSal, and an empty one gives -1, which counts as a stored
		// value below every threshold.
		try{
		FileInputStream fin = openFileInput("vita");
			vitaSal = fin.read();
			fin.close();
		
		}catch(FileNotFoundException e) {
			 e.printStackTrace();
		 }catch(IOException e) {
			 e.printStackTrace();
		}
		
		// The buttons decide sex at click time; if neither is checked, sex keeps its previous
		// value.
		if(rbMaleNBmi.isChecked()){
			sex = true;
			} 
		
		if(rbFemaleNBmi.isChecked()){
			sex = false;
		}
		
		// An empty field becomes 0 and goes to the error branch. Text that is not a number, such
		// as a lone point, ends the parsing with a 0 and goes there too.
		try {
		if(etWeight.getText().toString().length()==0){
			peso = 0;
		} else
			peso = Double.parseDouble(etWeight.getText().toString());
		
		if(etHeight.getText().toString().length()==0){
			altezza = 0;
		} else
			altezza = Double.parseDouble(etHeight.getText().toString());
		} catch (NumberFormatException e) {
			altezza = 0;
		}
		
		// Zero in either input gives the error text and hides all five figures; the two table
		// images keep whatever visibility they had.
		if(peso==0 || altezza==0){
			
			tvResultBmi.setText(getResources().getString(R.string.tvErrorMessage));
			ivFitMan.setVisibility(View.INVISIBLE);
			ivThinMan.setVisibility(View.INVISIBLE);
			ivQuiteFatMan.setVisibility(View.INVISIBLE);
			ivNormalMan.setVisibility(View.INVISIBLE);
			ivFatMan.setVisibility(View.INVISIBLE);
		}
		else{
			
			// Worked example: peso 70 and altezza 175 give 70 times 1.3 = 91, and 175 to the power
			// 2.5 is about 405131, so 91 / 405131 is about 0.0002246; times 100000 is about 22.46,
			// times 10 about 224.6, the int cast truncates to 224 and dividing by 10.0 gives 22.4.
			// Since 100000 is 100 to the power 2.5, a height in centimetres gives the same value
			// as metres would without the factor.
			result = (((int) ((peso * 1.3 / (Math.pow(altezza, 2.5)) * 100000)*10)) / 10.0d);
			
			// Male branch: the male table is shown and the bands split at 19, 22, 25 and 30, each
			// band including its lower bound.
			if(sex){
				
				ivTabellaBmiF.setVisibility(View.INVISIBLE);
				ivTabellaBmiM.setVisibility(View.VISIBLE);
				
				// With vitaSal 0, every band shows the rischio_relativo_inserisci text and only
				// the figure changes; each branch sets all five figures so just one stays visible.
				// Example: 22.4 falls in 22 to 25 and shows the normal figure.
				if(vitaSal == 0){
					
					if (result < 19.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.VISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 19.0 && result < 22.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.VISIBLE);
					}
					else if (result >= 22.0 && result < 25.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.VISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 25.0 && result < 30.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
						ivQuiteFatMan.setVisibility(View.VISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 30.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.VISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
				}else{
					
					if (result < 19.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_n));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.VISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 19.0 && result < 22.0 && vitaSal < 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_n));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.VISIBLE);
					}
					else if (result >= 19.0 && result < 22.0 && vitaSal >= 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_au));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.VISIBLE);
					}
					else if (result >= 22.0 && result < 25.0 && vitaSal < 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_au));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.VISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 22.0 && result < 25.0 && vitaSal >= 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_al));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.VISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 25.0 && result < 30.0 && vitaSal < 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_al));
						ivQuiteFatMan.setVisibility(View.VISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 25.0 && result < 30.0 && vitaSal >= 102){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_ma));
						ivQuiteFatMan.setVisibility(View.VISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.INVISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 30.0 && result < 35.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_ma));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.VISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
					else if (result >= 35.0){
						tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_alt));
						ivQuiteFatMan.setVisibility(View.INVISIBLE);
						ivThinMan.setVisibility(View.INVISIBLE);
						ivFatMan.setVisibility(View.VISIBLE);
						ivNormalMan.setVisibility(View.INVISIBLE);
						ivFitMan.setVisibility(View.INVISIBLE);
					}
				}
				
			}
			else if(!sex){
				
				ivTabellaBmiF.setVisibility(View.VISIBLE);
				ivTabellaBmiM.setVisibility(View.INVISIBLE);
				
				// Same structure as the male case with no vitaSal: one text for all bands, figure
				// by band. Example: 22.4 lands in 20 to 23 here, the normal figure.
				if(vitaSal==0){
				if (result < 17.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 17.0 && result < 20.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				else if (result >= 20.0 && result < 23.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 23.0 && result < 28.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 28.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_inserisci));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
			}else{
				
				if (result < 17.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.VISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 17.0 && result < 20.0 && vitaSal < 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_n));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				else if (result >= 17.0 && result < 20.0 && vitaSal >= 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.VISIBLE);
				}
				else if (result >= 20.0 && result < 23.0 && vitaSal < 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_au));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 20.0 && result < 23.0 && vitaSal >= 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.VISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 23.0 && result < 28.0 && vitaSal < 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_al));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 23.0 && result < 28.0 && vitaSal >= 88){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.VISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.INVISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 28.0 && result < 33.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_ma));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
				else if (result >= 33.0){
					tvResultBmi.setText(getString(R.string.bmiResult) + result + "\n" + getString(R.string.rischio_relativo_alt));
					ivQuiteFatMan.setVisibility(View.INVISIBLE);
					ivThinMan.setVisibility(View.INVISIBLE);
					ivFatMan.setVisibility(View.VISIBLE);
					ivNormalMan.setVisibility(View.INVISIBLE);
					ivFitMan.setVisibility(View.INVISIBLE);
				}
			}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Returning true lets the inflated menu be displayed.
		getMenuInflater().inflate(R.menu.new_bmi_main, menu);
		return true;
	}
	
//	selezione tasto opzioni
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    
	        // The settings item opens PersonalData; after the break the superclass result is still
	        // returned.
	        case R.id.action_settings:
	        	
	        	Intent personalDataAct = new Intent(NewBmiMain.this, PersonalData.class);	
	        	startActivity(personalDataAct);
	        	break;

	    }
	    return super.onOptionsItemSelected(item);
	}
	
	@Override
    protected void onSaveInstanceState (Bundle outState){
    	
        // Calling super first lets the fragment manager save its own state, including the back
        // stack that onCreate relies on.
        super.onSaveInstanceState (outState);
        
        // Records whether the result pane is visible; findFragmentById(R.id.newBmiDx) is
        // dereferenced directly, so every layout this activity loads needs that fragment.
        outState.putBoolean("is right visible",
        		!getSupportFragmentManager().findFragmentById(R.id.newBmiDx).isHidden());
    	
    }	
	
}
