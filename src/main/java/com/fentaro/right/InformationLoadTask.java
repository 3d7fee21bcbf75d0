/*
 * Loads the BS_Nous articles from the application's database without blocking the screen. A
 * loading dialog appears first and the query runs in the background. On completion the dialog is
 * dismissed and the rows appear in Right_Information's list, with a click listener that opens each
 * one.
 */
package com.fentaro.right;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import com.car.list.CheckableAdapter;
import com.fentaro.model.ArticleRecord;

import java.util.ArrayList;
import java.util.List;

final class InformationLoadTask
  extends AsyncTask<Void, List<ArticleRecord>, List<ArticleRecord>>
{
  ProgressDialog loadingDialog;
  final Right_Information informationActivity;
  
  InformationLoadTask(Right_Information information)
  {
    this.informationActivity = information;
  }
  
  protected final List<ArticleRecord> doInBackground(Void... params)
  {
    return queryNous();
  }
  
  protected final void onPostExecute(List<ArticleRecord> result)
  {
    super.onPostExecute(result);
    // This runs on the main thread, so the list can be touched here. With a null result the list
    // keeps its previous adapter but still gets the click listener.
    this.loadingDialog.dismiss();
    if (result != null) {
      this.informationActivity.listView.setAdapter(new CheckableAdapter(this.informationActivity, result));
    }
    this.informationActivity.listView.setOnItemClickListener(new InformationItemClickListener(this));
  }
  
  protected final void onPreExecute()
  {
    super.onPreExecute();
    try
    {
      // A failure while building or showing the dialog is only printed, and loading still goes
      // ahead.
      this.loadingDialog = new ProgressDialog(this.informationActivity);
      this.loadingDialog.setMessage("正在加载数据......");
      this.loadingDialog.setCanceledOnTouchOutside(false);
      this.loadingDialog.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * No rows gives an empty list; any exception gives null.
   */
  private List<ArticleRecord> queryNous()
  {
    Cursor cursor = null;
    try
    {
      List<ArticleRecord> result = new ArrayList<>();
      // The column order in the select matches the getString indexes 0, 1 and 2 below.
      cursor = this.informationActivity.app.database.rawQuery("select Subject,Contents,PostTime from BS_Nous", null);
      while (cursor.moveToNext())
      {
        ArticleRecord record = new ArticleRecord();
        record.setSubject(cursor.getString(0));
        record.setContents(cursor.getString(1));
        record.setPostTime(cursor.getString(2));
        result.add(record);
      }
      return result;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // The cursor is closed after a normal return and after an exception alike.
      if (cursor != null)
      {
        cursor.close();
      }
    }
    return null;
  }
}
