/*
 * Computes a body-fat ratio from a waist value and a weight, using one formula per sex radio
 * button, and shows it in a result panel. onCreate binds the views once into fields that three
 * click handlers share: an info dialog, a calculation that validates, parses and writes the
 * result, and a reset that clears everything. The back key asks for confirmation before ending the
 * whole process.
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

public class BFRActivity extends Activity{

	private EditText yao;
	private EditText weight;
	private RadioButton man;
	private RadioButton woman;
	private Button test;
	private Button retest;
	private ImageView more;
	private TextView jieguo;
	private LinearLayout result;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bfr);
		
		yao = (EditText)findViewById(R.id.bfr_yao);
		weight = (EditText)findViewById(R.id.bfr_weight);
		man = (RadioButton)findViewById(R.id.bfr_man);
		woman = (RadioButton)findViewById(R.id.bfr_woman);
		woman.setChecked(true);
		test = (Button)findViewById(R.id.bfr_test);
		retest = (Button)findViewById(R.id.bfr_retest);
		more = (ImageView)findViewById(R.id.weight_chat);
		jieguo = (TextView)findViewById(R.id.bfr_jieguo);
		result = (LinearLayout)findViewById(R.id.bfr_result);
		
		more.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(BFRActivity.this);
				builder.setTitle("关于体脂肪率").setIcon(null)
		              .setMessage("体脂肪率是指身体成分中脂肪组织所占的百分比。体脂肪率不仅关系到体重和体形，对人体健康也有重大影响，过高或过低都意味着更容易患上慢性疾病。体脂肪率适用于一般普通人，但运动员除外。")
		              .setPositiveButton("确定", null).show();
			}
		});
		
		test.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				String mYao = yao.getText().toString();
				String mWeight = weight.getText().toString();
				// Empty fields are caught here and unparsable text in the catch below; both show
				// the same toast and leave any earlier result in place.
				if(mYao.length()==0||mWeight.length()==0){
					Toast.makeText(BFRActivity.this,
							"请输入您的腰围或体重！", Toast.LENGTH_LONG).show();
				}else{
					double yaoo, wWeight;
					try{
						yaoo = Double.parseDouble(mYao);//腰
						wWeight = Double.parseDouble(mWeight);//体重
					}catch(NumberFormatException e){//如一个"."
						Toast.makeText(BFRActivity.this,
								"请输入您的腰围或体重！", Toast.LENGTH_LONG).show();
						return;
					}
					double bfr;//体脂肪率
					if(man.isChecked()){
						// Example with waist 80 and weight 70: 59.2 - (5.74 + 44.74) = 8.72, then
						// 8.72 / 70 ≈ 0.1246, a fraction not scaled to a percent. A weight of 0
						// gives Infinity or NaN from the double division rather than an exception.
						double fatWeight = (yaoo*0.74)-((0.082*wWeight)+44.74);//脂肪重量，男人
						bfr=(fatWeight / wWeight);
						jieguo.setText(String.valueOf(bfr));
					}else if(woman.isChecked()){
						// Same shape with a smaller constant: waist 70 and weight 55 give 51.8 -
						// (4.51 + 34.89) = 12.4, and 12.4 / 55 ≈ 0.2255.
						double fatWeight = (yaoo*0.74)-((0.082*wWeight)+34.89);//女人
						bfr=(fatWeight / wWeight);
						jieguo.setText(String.valueOf(bfr));
					}
					// Runs even if neither sex button is checked, in which case the text view
					// keeps its old value.
					result.setVisibility(View.VISIBLE);
				}
			}
		});
		
		retest.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(v.getId()==R.id.bfr_retest){
					yao.setText("");
					weight.setText("");
					jieguo.setText("");
					result.setVisibility(View.GONE);
				}
			}
		});
		
	}
	
	/**
	 * Returns false for every key, back included. The dialog cannot be cancelled, so only its
	 * buttons close it, and confirming kills the process rather than finishing the activity.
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
