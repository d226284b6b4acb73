/*
 * Builds the app's custom-layout alert dialogs as static helpers: a loading indicator, an exit
 * confirmation for the start menu, the in-game pause menu and a one-button message. Each one
 * creates an AlertDialog, shows it, then swaps in an inflated layout and wires up its buttons. The
 * dialogs reach into other screens through static fields: they hide and restore StartActivity2's
 * buttons and score labels, and they set the pause and exit flags on GameActivity.gameActivity.
 * They also read and write the shared state in Options.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import crocodile8008.sonicbadman.gameEGL.GameActivity;
import crocodile8008.sonicbadman.helpers.MyPlayerMedia;
import crocodile8008.sonicbadman.helpers.MyTypeface;

public class MyDialogs {

	/**
	 * Kept static so the click listener can reach the pause dialog's sound button. It is set in
	 * gamePause and cleared on Exit or Continue.
	 */
	static Button btSound;
	/**
	 * Holds the single loading dialog. waitingDialog(true) stores it and waitingDialog(false)
	 * dismisses and clears it, so calls must alternate.
	 */
	static AlertDialog dialogLoad;

	public static void waitingDialog(boolean need, LayoutInflater li,
			Activity mg, Context con) {
		try {
			if (need == true) {
				
				// The counter rises on both create and dismiss, and saveLog appends it to each
				// entry. A pair of entries numbered n and n+1 therefore marks one load.
				Options.cntLogOnLoad++;
				Options.saveLog("loading dialog create");
				
				Animation blink2 = AnimationUtils.loadAnimation(con, R.anim.blink2);

				AlertDialog.Builder builder = new AlertDialog.Builder(mg);
				builder.setCancelable(true);
				dialogLoad = builder.create();
				// show() runs before setContentView because an AlertDialog builds its own content
				// when first shown, which would replace a layout set earlier. The view lookups
				// below rely on this order.
				dialogLoad.show();

				View view = li.inflate(R.layout.alert_loading, null);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				dialogLoad.setContentView(view, lp);
				
				ImageView iv = (ImageView) dialogLoad
						.findViewById(R.id.imageView1);
				iv.setAnimation(blink2);
			} else {
				// If no create came first, dialogLoad is null here and the exception is caught and
				// ignored, so the log entry below is skipped.
				dialogLoad.dismiss();
				dialogLoad = null;
				
				Options.cntLogOnLoad++;
				Options.saveLog("loading dialog dismiss");

			}
		} catch (Exception e) {
			
		}
	}

	public static void myCustomDialog2btnExit(String tTitle, String tMessage,
			String bt1, String bt2, LayoutInflater li,
			final Activity sa, boolean cancelable) {

		try {
			// While the dialog is up, the start menu's buttons and score labels are hidden. Cancel
			// and the Cancel button restore them; Exit finishes sa instead.
			StartActivity2.btStart.setVisibility(View.INVISIBLE);
			StartActivity2.btHelp.setVisibility(View.INVISIBLE);
			StartActivity2.btCredits.setVisibility(View.INVISIBLE);
			
			StartActivity2.tvScoreLast.setVisibility(View.INVISIBLE);
			StartActivity2.tvScoreBest.setVisibility(View.INVISIBLE);

			AlertDialog.Builder builder = new AlertDialog.Builder(sa);
			builder.setCancelable(cancelable);
			// This listener fires on back or an outside touch, and only when cancelable is true.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() { 
				public void onCancel(DialogInterface dialog) { 
					MyPlayerMedia.clickSound();

					StartActivity2.btStart.setVisibility(View.VISIBLE);
					StartActivity2.btHelp.setVisibility(View.VISIBLE);
					StartActivity2.btCredits.setVisibility(View.VISIBLE);
					
					StartActivity2.tvScoreLast.setVisibility(View.VISIBLE);
					StartActivity2.tvScoreBest.setVisibility(View.VISIBLE);
				} 
			}); 

			final AlertDialog dialog = builder.create();
			dialog.show();

			View view = li.inflate(R.layout.alert2btn, null);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			dialog.setContentView(view, lp);

			Button btExit = (Button) dialog.findViewById(R.id.button1);
			btExit.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					MyPlayerMedia.clickSound();
					// The dialog is dismissed before sa.finish() so its window does not outlive
					// the activity.
					dialog.dismiss();
					sa.finish();

				}
			});

			Button btCancel = (Button) dialog.findViewById(R.id.button2);
			btCancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					MyPlayerMedia.clickSound();
					
					StartActivity2.btStart.setVisibility(View.VISIBLE);
					StartActivity2.btHelp.setVisibility(View.VISIBLE);
					StartActivity2.btCredits.setVisibility(View.VISIBLE);
					
					StartActivity2.tvScoreLast.setVisibility(View.VISIBLE);
					StartActivity2.tvScoreBest.setVisibility(View.VISIBLE);
					
					dialog.dismiss();
				}
			});
		} catch (Exception e) {
			
		}
	}
	
	public static void gamePause(LayoutInflater li, final Activity actv,
			boolean cancelable) {

		try {
			final Animation press = AnimationUtils.loadAnimation(actv, R.anim.a1);
		
			AlertDialog.Builder builder = new AlertDialog.Builder(actv);
			builder.setCancelable(cancelable);
			// The cancel listener is empty, so a cancelled pause dialog leaves paused and
			// isPausedDialog set to true.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
				}
			});

			final AlertDialog dialog = builder.create();
			dialog.show();
			
			// Pausing works through fields on the running GameActivity instance. Continue clears
			// both flags, while Exit sets needExit instead.
			GameActivity.gameActivity.paused = true;
			GameActivity.gameActivity.isPausedDialog = true;

			View view = li.inflate(R.layout.alert_game_pause, null);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			dialog.setContentView(view, lp);

			btSound = (Button) dialog.findViewById(R.id.buttonSound);

			if (Options.sound) {
				btSound.setBackgroundResource(R.drawable.sound_on);
			} else {
				btSound.setBackgroundResource(R.drawable.sound_off);
			}

			btSound.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					
					btSound.startAnimation(press);
					// setSound flips and stores the preference first, so the music and icon below
					// follow the new value. Turning sound on starts mpGame and plays a click;
					// turning it off pauses mpGame silently.
					Options.setSound(!Options.sound);

					if (Options.sound) {
						MyPlayerMedia.mpGame.start();
						MyPlayerMedia.clickSound();
						
						btSound.setBackgroundResource(R.drawable.sound_on);
					} else {
						MyPlayerMedia.mpGame.pause();
						btSound.setBackgroundResource(R.drawable.sound_off);
					}
				}
			});

			Button btExit = (Button) dialog.findViewById(R.id.buttonExit);
			btExit.setTypeface(MyTypeface.tf);
			btExit.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Options.saveLog("pause dialog Exit");
					
					MyPlayerMedia.clickSound();
					
					GameActivity.gameActivity.needExit = true;
					dialog.dismiss();
										
					// Exit goes on to RecordActivity rather than back to the previous screen, and
					// finishes the game activity behind it.
					actv.startActivity(new Intent(actv, RecordActivity.class));
					actv.finish();
					
					btSound = null;
				}		

			});

			Button btContinue = (Button) dialog.findViewById(R.id.buttonContinue);
			btContinue.setTypeface(MyTypeface.tf);
			btContinue.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					MyPlayerMedia.clickSound();
					
					
					// This writes the current sound value back to preferences unchanged.
					Options.setSound(Options.sound);
					
					dialog.dismiss();
					GameActivity.gameActivity.paused = false;
					GameActivity.gameActivity.isPausedDialog = false;
					
					btSound = null;
				}
			});

		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Shows a cancelable dialog with tMessage and a Close button that only dismisses it. Unlike
	 * the other methods it has no try block, so an exception here reaches the caller.
	 */
	public static void myCustomDialog1btn(String tMessage, LayoutInflater li,
			final Activity act) {

		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setCancelable(true);

		final AlertDialog dialog = builder.create();
		dialog.show();

		View view = li.inflate(R.layout.alert01, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.weight = 1;
		dialog.setContentView(view, lp);
		
		TextView tvDialog02 = (TextView) dialog.findViewById(R.id.textView2);
		tvDialog02.setText(tMessage);
		tvDialog02.setTypeface(MyTypeface.tf);

		Button btClose = (Button) dialog.findViewById(R.id.button1);
		btClose.setTypeface(MyTypeface.tf);
		btClose.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				dialog.dismiss();

			}
		});
	}	
	
}
