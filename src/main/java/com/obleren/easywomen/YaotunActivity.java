/*
 * Divides the number typed in the first field by the one in the second, then labels the ratio as
 * in range, low or high against a band chosen by the checked radio button: 0.85–0.95 for one,
 * 0.67–0.80 for the other. The ratio and its label appear in a result panel that a second button
 * clears and hides again. An image opens a fixed explanatory dialog, and the back key asks before
 * ending the process.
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

public class YaotunActivity extends Activity {
	private EditText yao;// 腰
	private EditText tun;// 臀
	private Button test;
	private Button retest;
	private TextView bizhi;// 比值
	private TextView jieguo;// 结果
	private ImageView more;
	private RadioButton man;
	private RadioButton woman;
	private LinearLayout result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yaotun);
		yao = (EditText) findViewById(R.id.yaotun_yao);
		tun = (EditText) findViewById(R.id.yaotun_tun);
		test = (Button) findViewById(R.id.yaotun_test);
		retest = (Button) findViewById(R.id.yaotun_retest);
		more = (ImageView) findViewById(R.id.weight_chat);
		man = (RadioButton) findViewById(R.id.yaotun_man);
		woman = (RadioButton) findViewById(R.id.yaotun_woman);
		// Checking this button up front means the 0.67–0.80 band applies until the user picks the
		// other one.
		woman.setChecked(true);
		bizhi = (TextView) findViewById(R.id.yaotun_bizhi);
		jieguo = (TextView) findViewById(R.id.yaotun_jieguo);
		result = (LinearLayout) findViewById(R.id.yaotun_result);

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				new AlertDialog.Builder(YaotunActivity.this)
						.setTitle("最佳腰臀比例")
						.setIcon(null)
						.setMessage(
								"如果是女性，理想的腰臀比例大约在0.67～0.80之间。"
										+ "梦露、黛安娜、奥黛丽、赫本、黛咪、摩尔和辛迪、克劳馥这些大名鼎鼎的大人物就是一直保持着0.7的完美腰臀比例；"
										+ "如果是男性，这一比例大约在0.85～0.95之间。"
										+ "关注腰臀比例，能让你随时了解自己的健康状态，还可以给自己建立一个警戒线，是个很有效的健康指标。"
										+ "一旦腰臀比例过大，也就意味着健康风险的加大。一般的说，如果你的腰臀比大于0.73，那就属于中广型的体型，腰身不明显，也就是俗称的直统腰；"
										+ "如果你的腰臀比大于0.8，那可得小心平日饮食内容，避免心血管方面的疾病侵犯。"
										+ "\n到目前为止，要减少腹部脂肪，并没有太有效的方法。比较好的选择是：控制饮食和勤于锻炼。但是，简单的节食并不能达到最佳的腰臀比例，你可以变得很瘦，但是在瘦的同时却很难再保持臀部的圆润，所以不要太苛求自己的身材能像模特般完美，只要看上去不太胖，并且比例在合理的范围内，就不必太过介意。")
						.setPositiveButton("确定", null).show();
			}
		});

		test.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String mYao = yao.getText().toString();
				String mTun = tun.getText().toString();
				// This catches only empty text; text that is not a number passes here and is
				// handled by the catch below.
				if (mYao.length() == 0 || mTun.length() == 0) {
					Toast.makeText(YaotunActivity.this, "请输入您的腰围或臀围！", Toast.LENGTH_LONG).show();
				} else {
					double y, t;
					try {
						y = Double.parseDouble(mYao);
						t = Double.parseDouble(mTun);
					} catch (NumberFormatException e) {
						// Text that is no number, such as a lone ".", is asked for again below.
						t = 0;
						y = 0;
					}
					// A hip of 0 gives no ratio.
					if (t == 0) {
						Toast.makeText(YaotunActivity.this, "请输入您的腰围或臀围！", Toast.LENGTH_LONG).show();
						return;
					}
					// For example, 70 and 100 give 0.7. That is in range under the 0.67–0.80 band
					// but low under the 0.85–0.95 band.
					double mBizhi = y / t;
					if (man.isChecked()) {
						// Both bounds are inclusive, so exactly 0.85 counts as in range. The three
						// tests together cover every ordinary number, so one label is set.
						if (mBizhi >= 0.85 && mBizhi <= 0.95) {
							jieguo.setText("正常");
							// The raw double is shown through string concatenation with no
							// rounding, so 2 over 3 shows as 0.6666666666666666.
							bizhi.setText(mBizhi + "");
						} else if (mBizhi < 0.85) {
							jieguo.setText("偏低");
							bizhi.setText(mBizhi + "");
						} else if (mBizhi > 0.95) {
							jieguo.setText("偏高");
							bizhi.setText(mBizhi + "");
						}
					} else if (woman.isChecked()) {
						if (mBizhi >= 0.67 && mBizhi <= 0.8) {
							jieguo.setText("正常");
							bizhi.setText(mBizhi + "");
						} else if (mBizhi < 0.67) {
							jieguo.setText("偏低");
							bizhi.setText(mBizhi + "");
						} else if (mBizhi > 0.8) {
							jieguo.setText("偏高");
							bizhi.setText(mBizhi + "");
						}
					}
					// The panel is shown after every calculation and stays visible until the
					// retest button hides it.
					result.setVisibility(View.VISIBLE);
				}

			}
		});

		retest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener is set only on the retest button, so this case is the one that
				// matches.
				switch (v.getId()) {
				case R.id.yaotun_retest:
					yao.setText("");
					tun.setText("");
					bizhi.setText("");
					jieguo.setText("");
					result.setVisibility(View.GONE);
					break;
				}
			}
		});

	}

	/**
	 * 按下退出键时，触发事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == event.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// 如果用户按下返回键，对话框不会消失
			builder.setCancelable(false);
			builder.setMessage("您确定要退出小腰精吗");
			// 如果选择确定，程序将关闭
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					// This ends the whole process at once instead of finishing the activity.
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
			// 如果选择取消，则不做任何操作
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
				}
			});
			builder.create().show();
		}
		// Returns false for every key without calling the superclass, so each key, back included,
		// is reported as unhandled.
		return false;
	}
}
