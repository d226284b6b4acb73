/*
 * Shows the stored event log and lets the user send it by mail. onResume reloads every option from
 * the default shared preferences, which also refreshes Options.logTmp, and then displays that
 * text. btSend packs the same text, with a time-stamped subject, into an ACTION_SEND intent and
 * opens a chooser.
 */
package crocodile8008.sonicbadman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import crocodile8008.sonicbadman.helpers.MyTypeface;

public class LogActivity extends Activity {

	TextView tv;
	Button bt1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lay_log);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Reading here rather than in onCreate picks up log entries written while this screen was
		// in the background. readLog also trims the text to its last 1200 characters.
		Options.readOptions(PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext()));

		tv = (TextView) findViewById(R.id.textView1);
		tv.setTypeface(MyTypeface.tf);
		tv.setText(Options.logTmp);

		bt1 = (Button) findViewById(R.id.button1);
		bt1.setTypeface(MyTypeface.tf);

	}

	public void btSend(View v) {

		String address = "developer@mail.example";
		// getDataTime gives only HH:mm:ss, so subjects from different days can repeat.
		String subject = "Log " + Options.getDataTime();
		String emailtext = Options.logTmp;

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { address });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailtext);

		// This second setType replaces "plain/text", so the chooser is offered "text/plain".
		emailIntent.setType("text/plain");

		startActivity(Intent.createChooser(emailIntent,
				"Отправка письма..."));
		
		// The toast appears as soon as the chooser opens, whether or not anything is sent.
		Toast.makeText(getApplicationContext(), "Отправка", Toast.LENGTH_LONG).show();

	};

}
