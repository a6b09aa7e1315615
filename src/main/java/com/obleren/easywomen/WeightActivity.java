/*
 * Computes body-mass index from height in centimetres and weight, then picks one of six advice
 * messages by BMI band and shows both in a result panel. onCreate binds the views into fields that
 * three click handlers share: an info dialog, the calculation, and a reset that clears both
 * outputs and hides the panel. The back key asks for confirmation before killing the process.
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
import android.widget.TextView;
import android.widget.Toast;

public class WeightActivity extends Activity{
	
	private EditText height;
	private EditText weight;
	private Button test;
	private Button retest;
	private ImageView more;
	private TextView jianyi;
	private TextView mBmi;
	private LinearLayout result;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weight);
		
		height = (EditText)findViewById(R.id.weight_height);
		weight = (EditText)findViewById(R.id.weight_weight);
		test = (Button)findViewById(R.id.weight_test);
		retest = (Button)findViewById(R.id.weight_retest);
		more = (ImageView)findViewById(R.id.weight_chat);
		jianyi = (TextView)findViewById(R.id.weight_jianyi);
		mBmi = (TextView)findViewById(R.id.weight_zhishu);
		result = (LinearLayout)findViewById(R.id.weight_result);
		
		more.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(WeightActivity.this);
				builder.setTitle("关于体重指数").setIcon(null)
		              .setMessage("BMI指数（Body Mass Index）即身体质量指数，是与体内脂肪总量密切相关的指标，主要反映全身性超重和肥胖。由于BMI计算的是身体脂肪的比例，所以在测量身体因超重而面临心脏病、高血压等风险上，比单纯的以体重来认定，更具准确性。特别要强调的是，不是每个人都适用BMI 的，如果你属于有以下的情况，那么BMI指数对你不适用：\n1. 未满18岁。\n2. 是运动员。\n3. 正在做重量训练。\n4. 怀孕或哺乳中。\n5. 身体虚弱或久坐不动的老人。\n")
		              .setPositiveButton("确定", null).show();
			}
		});
		
		test.setOnClickListener(new View.OnClickListener() {
			// This field belongs to the listener instance, so it persists between clicks, but each
			// calculation overwrites it before it is read.
			double bmi=0;
			public void onClick(View v) {
				String sHeight = height.getText().toString();
				String sWeight = weight.getText().toString();
				if(sHeight.length()==0||sWeight.length()==0){
					Toast.makeText(WeightActivity.this,
							"请输入您的身高或体重！", Toast.LENGTH_LONG).show();
				}else{
					// Boxed Doubles are built from the strings. The constructor throws
					// NumberFormatException on unparsable text, as parseDouble does, and the catch
					// turns that into a toast.
					Double mHeight, mWeight;
					try{
						mHeight = new Double(sHeight);
						mWeight = new Double(sWeight);
					}catch(NumberFormatException e){//如一个"."
						Toast.makeText(WeightActivity.this,
								"请输入您的身高或体重！", Toast.LENGTH_LONG).show();
						return;
					}
					
					// height is in centimetres
					bmi = (mWeight / (mHeight * mHeight))*10000;				
					// Weight 60 and height 165 give 60 / 27225 * 10000 ≈ 22.04, so the second
					// branch runs. Each band includes its lower bound and excludes its upper one,
					// so exactly 24 counts as slightly heavy.
					if(bmi<18.5){
						jianyi.setText("体重偏低,请注意增加饮食哦！");
						mBmi.setText(String.valueOf(bmi));
					}
					else if(bmi>=18.5&&bmi<24){
						jianyi.setText("健康体重，请继续保持哦！");
						mBmi.setText(String.valueOf(bmi));
					}
					else if(bmi>=24&&bmi<27){
						jianyi.setText("体重稍重，请注意锻炼哦！");
						mBmi.setText(String.valueOf(bmi));
					}
					else if(bmi>=27&&bmi<30){
						jianyi.setText("轻度肥胖，增强锻炼，注意饮食健康哦！");
						mBmi.setText(String.valueOf(bmi));
					}
					else if(bmi>=30&&bmi<35){
						jianyi.setText("中度肥胖，注意节制饮食，适当减肥哦！");
						mBmi.setText(String.valueOf(bmi));
					}
					else if(bmi>=35){
						jianyi.setText("重度肥胖，必须减肥，不然易患各种肥胖疾病！");
						mBmi.setText(String.valueOf(bmi));
					}
					result.setVisibility(View.VISIBLE);
				}
			}
		});
		
		retest.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Clears both inputs and both outputs before hiding the panel, which returns the
				// screen to how it was before any calculation.
				if(v.getId()==R.id.weight_retest){
					height.setText("");
					weight.setText("");
					jianyi.setText("");
					mBmi.setText("");
					result.setVisibility(View.GONE);
				}
			}
		});
		
	}
	
	/**
	 * Returns false for every key, back included. Confirming in the non-cancelable dialog kills
	 * the process, while the negative button only dismisses it.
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
