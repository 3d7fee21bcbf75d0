package com.fentaro.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fentaro.model.ArticleRecord;

/**
 * A tap on a message row opens Msg_Detail for that message, handed over in Msg_Detail.record.
 */
final class MsgItemClickListener implements AdapterView.OnItemClickListener {
	final Main main;

	MsgItemClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Msg_Detail.record = (ArticleRecord) parent.getItemAtPosition(position);
		main.startActivity(new Intent(main.appContext, Msg_Detail.class));
	}
}
