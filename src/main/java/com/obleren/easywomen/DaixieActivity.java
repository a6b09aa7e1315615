/*
 * Estimates a daily basal energy figure from height, weight and age, using separate linear
 * formulas selected by the sex radio buttons, and shows the number in a result panel. onCreate
 * binds the views into fields that its three click handlers share: an info dialog, the
 * calculation, and a reset. The calculation runs only after all three fields are non-empty and
 * parse as doubles. The back key asks for confirmation before killing the process.
 */
package com.obleren.easywomen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class DaixieActivity extends Activity {

	private EditText height;
	private EditText weight;
	private EditText age;
	private RadioButton man;
	private RadioButton woman;
	private Button test;
	private Button retest;
	private ImageView more;
	private TextView daka;
	private LinearLayout result;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daixie);
		
		height = (EditText)findViewById(R.id.daixie_height);
		weight = (EditText)findViewById(R.id.daixie_weight);
		age = (EditText)findViewById(R.id.daixie_age);
		man = (RadioButton)findViewById(R.id.daixie_man);
		woman = (RadioButton)findViewById(R.id.daixie_woman);
		woman.setChecked(true);
		test = (Button)findViewById(R.id.daixie_test);
		retest = (Button)findViewById(R.id.daixie_retest);
		more = (ImageView)findViewById(R.id.weight_chat);
		daka = (TextView)findViewById(R.id.daixie_daka);
		result = (LinearLayout)findViewById(R.id.daixie_result);
		
		more.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(DaixieActivity.this);
				builder.setTitle("关于基础代谢").setIcon(null)
		              .setMessage("基础代谢率（BMR）是指人体在非活动状态下，维持生命所需的最低能量。 这些能量主要用于维持人体各器官的机能，如呼吸、心跳、氧气运送、腺体分泌、排泄等等。 适量运动会提高人体的基础代谢率，而节食则会降低基础代谢率。")
		              .setPositiveButton("确定", null).show();
			}
		});
		
		test.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String sHeight = height.getText().toString();
				String sWeight = weight.getText().toString();
				String sAge = age.getText().toString();
				// Any one empty field blocks the calculation; non-empty text that fails to parse
				// is rejected in the catch below with the same toast, leaving the previous result
				// shown.
				if(sHeight.length()==0||sWeight.length()==0||sAge.length()==0){
					Toast.makeText(DaixieActivity.this,
							"请输入您的腰围或臀围或年龄！", Toast.LENGTH_LONG).show();
				}else{
					double mHeight, mWeight, mAge;
					try{
						mHeight = Double.parseDouble(sHeight);
						mWeight = Double.parseDouble(sWeight);
						// Age is parsed as a double, so fractional ages are accepted and enter the
						// formula unchanged.
						mAge = Double.parseDouble(sAge);
					}catch(NumberFormatException e){//如一个"."
						Toast.makeText(DaixieActivity.this,
								"请输入您的腰围或臀围或年龄！", Toast.LENGTH_LONG).show();
						return;
					}
					double sdaka;//代谢大卡
					if(man.isChecked()){
						// Example with weight 70, height 175 and age 30: 66 + 959 + 875 - 204 =
						// 1696. The raw double is shown unrounded, here as 1696.0.
						sdaka = 66.0+13.7*mWeight+5*mHeight-6.8*mAge;
						daka.setText(String.valueOf(sdaka));
					}else if(woman.isChecked()){
						// Example: weight 55, height 160, age 30 gives 655 + 528 + 288 - 141 =
						// 1330. The base is larger than for men, but each input counts for less.
						sdaka = 655+9.6*mWeight+1.8*mHeight-4.7*mAge;
						daka.setText(String.valueOf(sdaka));
					}
					// The panel is shown even when neither sex button is checked; in that case the
					// text keeps whatever it held before.
					result.setVisibility(View.VISIBLE);
				}
			}
		});
		
		retest.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// This id check always matches, since the listener is set only on the retest
				// button; the reset returns the screen to its input-only state.
				if(v.getId()==R.id.daixie_retest){
					height.setText("");
					weight.setText("");
					age.setText("");
					daka.setText("");
					result.setVisibility(View.GONE);
				}
			}
		});
		
	}
	
	/**
	 * Returns false for every key, back included. The dialog is non-cancelable, and its negative
	 * button does nothing beyond dismissing it.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setMessage("您确定要退出小腰精吗");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							android.os.Process.killProcess(android.os.Process.myPid());
						}
					});
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
						}
					});
			builder.create().show();
			break;
		}
		return false;
	}
}
