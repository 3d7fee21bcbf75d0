package com.fentaro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;

public class Msg_Detail extends Activity {
	
	private TextView subjectView;
	
	private TextView timeView;
	
	private TextView contentsView;

	private Button backButton;

	/**
	 * Static and read in onStart, so the caller must assign it before starting this screen. Until
	 * then it is a freshly constructed ArticleRecord.
	 */
	public static ArticleRecord record = new ArticleRecord();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_msg_detail);

		subjectView = (TextView) findViewById(R.id.msgTitle);

		timeView = (TextView) findViewById(R.id.ttext);

		contentsView = (TextView) findViewById(R.id.stext);

		backButton = (Button) findViewById(R.id.casbtnCancel);
		backButton.setOnClickListener(new MsgDetailCloseListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The text is set in onStart, so a record replaced while the screen was stopped shows on
		// return.
		subjectView.setText(record.getSubject());
		timeView.setText(record.getPostTime());
		contentsView.setText(record.getContents());
	}

}
