/*
 * Serves as the process-wide Application object holding shared session state for a car-owner app:
 * the logged-in mobile number, the loaded car list, forecast values and a local SQLite database.
 * onCreate picks a storage directory, then copies or opens CAS.db, starts the Baidu map manager,
 * probes connectivity and fills prefs from SharedPreferences; the database helpers rely on that
 * order having run. Screens call the helpers to query and edit the BS_Car and BS_Msg tables, and
 * remote calls go through a TsmClient built by createApiClient from ServerConfig. The
 * networkAvailable flag, written by refreshNetworkState and sendValidateCode, decides how
 * uploadCarInfo and activateCar treat a failed remote call.
 */
package com.fentaro.ui;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.fentaro.model.ArticleRecord;
import com.quarotor.api.ApiException;
import com.quarotor.api.SessionContext;
import com.quarotor.api.TsmClient;
import com.quarotor.api.UserRegisterResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class App extends Application {
	private static App app = null;
	public List itemList;//用于记录信息列表
	public List<Map<String, String>> carList;//汽车项目列表
	public List<Map<String, Object>> messageList;//用于记录消息列表
	/**
	 * Written by loadCarList with the row position of the car whose Active column is Y.
	 */
	public int selectedCarIndex = 0;//标记当前使用车辆
	public List pendingList = new ArrayList();
	public Boolean busy = false;
	/**
	 * Filled in onCreate with the weather values and five forecast slots read from
	 * SharedPreferences, each falling back to a default when its key is missing.
	 */
	public Map prefs = new HashMap();//存放预报数据
	public Boolean alarmEnabled = true;
	public Boolean soundEnabled = true;
	public Boolean offlineMode = false;
	/**
	 * Shared flag: refreshNetworkState and sendValidateCode write it, and uploadCarInfo and
	 * activateCar read it after a remote call throws.
	 */
	public Boolean networkAvailable = true;
	public Boolean loggedIn = false;
	
	public double longitude;
	public double latitude;
	public String city;
	public String mobile;
	public String password;
	public String lastTime;
	public String imageBaseUrl = "http://uploads.example:8888/UploadImages/"; //图片上传地址

	public SQLiteDatabase database;//数据库对象
	/**
	 * Directory picked in onCreate from external storage or one of several fallback mounts.
	 */
	public File casDir;//应用数据目录
	public BMapManager mapManager = null;//百度地图管理对象
	public String mapKey = "";//百度地图密钥
	
	boolean ready = true;
	
	// 静态实例，供非Activity的类获取Context
	 static App instance;
	 
	 //显示信息提示框
	 public static void showAlert(Context context, String message) {
			// Builds a dialog with only a dismiss button; the context must be one that can host a
			// dialog, such as an Activity.
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(message)
			.setTitle("温馨提示")
			.setNegativeButton("确定", null);
			AlertDialog alert = builder.create();
			alert.show();
	 }	 
	 
	 /**
	  * 注册用户，失败时提示原因
	  * @param context        应用程序上下文
	  * @param mobile                      手机号码
	  * @param password                         密码
	  * @return                 提交结果
	  */
	 public static boolean registerUser(Context context, String mobile,  String password)
	 {
		    // Stays false unless the server reports success; a refused registration shows the
		    // server's message, and an ApiException shows a network alert.
		    boolean ret=false;
	 		TsmClient client = createApiClient();
	 		UserRegisterResult result;
	 		try {
	 			result = client.registerUser(mobile, password);
	 			if (!result.success) {
	 				showAlert(context, result.message);
	 			}
	 			else {
	 				ret=true;
	 			}
	 		} catch (ApiException ex) {
	 			ex.printStackTrace();
	 			showAlert(context, "网络不正常!");
	 		}
	     return ret;
	 }
	 

	/**
	 * Fills the database field, first creating the file in the app's private database directory
	 * when absent. If casDir holds a CAS.db from earlier storage, that file is copied and then
	 * deleted; otherwise the bundled raw resource R.raw.cas is copied. Any exception is printed
	 * and swallowed, leaving database as it was.
	 */
	private void initDatabase(Context context) { 
		File dbFile = null;
		try {  
			 dbFile = context.getDatabasePath("CAS.db");
			 if (!dbFile.exists()) {
				 File dbDir = dbFile.getParentFile();
				 if (dbDir != null && !dbDir.exists()) {
					 // On first run the private database directory may not exist, and the
					 // FileOutputStream below would fail without it.
					 dbDir.mkdirs();
				 }
				 //将原存储目录或安装包中的数据库复制到应用私有数据库目录
				 File legacyFile = new File(casDir + "/CAS.db");
				 boolean fromLegacy = legacyFile.exists();
				 InputStream myInput = fromLegacy ? new FileInputStream(legacyFile)
						 : context.getResources().openRawResource(R.raw.cas);
				 FileOutputStream myOutput = new FileOutputStream(dbFile.getPath());
				 // Copies in chunks of up to 400000 bytes; read returns -1 at end of stream, which
				 // ends the loop.
				 byte[] buffer = new byte[400000];
				 int length;
				 while ((length = myInput.read(buffer))>0){
					 myOutput.write(buffer, 0, length);
				 } 
				 myOutput.close();
				 myInput.close();
				 // Deleted only after both streams are closed, so a copy that throws leaves the
				 // legacy file in place for the next start.
				 if (fromLegacy) {
					 legacyFile.delete();
				 }
			 }

			 // Runs whether the file was just copied or already existed.
			 database = SQLiteDatabase.openOrCreateDatabase(dbFile.getPath(), null);//打开Db
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Each call builds a fresh client bound to the host and port in ServerConfig; no client is
	 * cached.
	 */
	public static TsmClient createApiClient() {
		SessionContext sessionContext = new SessionContext();
		sessionContext.setHost(ServerConfig.host);
		sessionContext.setPort(ServerConfig.port);
		return new TsmClient(sessionContext);
	}	
	
	
	/***
	 * 验证手机号码合法性
	 */
	public static boolean isValidMobile(String mobiles) {
		 // Accepts exactly 11 digits: 13 then any digit, 15 then a digit other than 4, or 18 then
		 // a character from the class [0,5-9]; for example 13812345678 passes while 15412345678
		 // fails.
		 Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
		 Matcher matcher = pattern.matcher(mobiles);
		 return matcher.matches();
	}
	
	
	// 从assets目录加载图片
	public final Bitmap loadAssetImage(String fileName, String typeFlag) {
		Bitmap result = null;
		// Keeps the name up to its first dot and appends typeFlag plus .png, so car.jpg with flag
		// _s becomes car_s.png.
		fileName = fileName.split("\\.")[0]+typeFlag+".png";
		AssetManager am = getResources().getAssets();
		try {
			// A missing asset throws, is printed, and the method returns null.
			InputStream is = am.open(fileName);	
			result = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
				e.printStackTrace();
		}		
		return result;
	}		
	
	
	
	//根据车型查询车辆规格代码
	public final String querySpecCode(String carSpec ) {
		String result = "";
		// The argument is used as the LIKE pattern exactly as given, so any wildcards must come
		// from the caller; with no match the result stays an empty string.
		String sql = "SELECT Code FROM BS_Spec where Name like ?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(carSpec) });
		int count = cursor.getCount();
		// Each row overwrites result, so with several matches the Code of the last row is
		// returned.
		for (int i=0; i< count ;i++) {
			cursor.moveToPosition(i);
			result = cursor.getString(0);
		}
		cursor.close();
		return result;
	}
	
	
	 //检测并更新手机网络可用状态
	 public final void refreshNetworkState(Context context) {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			connected = false;
		} else {
			// No active network yields null, which counts as disconnected; otherwise isAvailable
			// decides.
			NetworkInfo network = cm.getActiveNetworkInfo();
			if (network != null) {
				connected = network.isAvailable();
			} else {
				connected = false;
			}
		}
		if (connected)
			networkAvailable = true;
		else
			networkAvailable = false;
	}
	
	
	/**
	 * 按记录号删除记录
	 * @param indexName
	 * @param tableName
	 * @param id
	 */
	public final void deleteRecord(String indexName, String tableName, String id) {
		// indexName and tableName are concatenated into the SQL text, so they must be valid
		// identifiers; only id is bound. The delete runs only when the lookup finds a row with
		// that key.
		StringBuilder SqlBuilder = new StringBuilder();
		SqlBuilder.append("select ").append(indexName).append(" from ").append(tableName)
				.append(" where ").append(indexName).append("= ?");	
	    
		Cursor cu = database.rawQuery(SqlBuilder.toString(), new String[] { String.valueOf(id) });
	    if (cu.moveToFirst()) {
	    	SqlBuilder.setLength(0);
			SqlBuilder.append("delete from ").append(tableName)
					.append(" where ").append(indexName).append("=?");	 	
			database.execSQL(SqlBuilder.toString(), new Object[] { id });
	    }
	    cu.close();	
	}	
	
	
	/**
	 * 删除指定车辆，并将该手机号码下的第一辆车设为当前使用车
	 * @param mobile   手机或注册号
	 * @param carIndex 车牌汉字
	 * @param carChar  车牌字母
	 * @param carNO    车牌号码
	 */	
	public final void deleteCarAndActivateNext(String mobile, String carIndex, String carChar, String carNO) {
		// Removes the matching car, then marks the first remaining car of that mobile active; if
		// none remain, the subquery yields null and no row is updated.
		String sql = "delete from BS_Car where Mobile=? and CarIndex=? and CarChar=? and CarNO=?";
		database.execSQL(sql, new Object[] { mobile, carIndex, carChar, carNO });
		String sqlUpdate = "update BS_Car set Active='Y' where CarNo=(select CarNo from BS_Car where Mobile=?  LIMIT 1 OFFSET 0)";
		database.execSQL(sqlUpdate, new Object[] { mobile });
	}	
	
	//检查手机号码下是否有车辆，有则加载车辆列表，无则返回true以显示手动录入车辆界面
	public final boolean checkCarsAndSync() {
		// Only the row count matters here.
		String sql = "select 1 from BS_Car where Mobile=?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(mobile) });
		boolean flag = false;
		if (cursor.getCount() == 0)
			flag = true; //没有符合条件记录，显示手动录入车辆界面
		else
			//将车辆信息填充到界面上显示
		    loadCarList();

		cursor.close();
		(new RecordLoadTask(this)).execute();
		return flag;
	}
	
	
	//根据4个字段判断指定表中的记录是否存在，存在则返回false不执行操作，不存在返回true，执行插入操作
	public final boolean checkRecordNotExists(String tableName, String field1, String value1, String field2, String value2, String field3, String value3, String field4, String value4) {
		StringBuilder SqlBuilder = new StringBuilder();

	    // Field and table names go into the SQL text while values are bound; all four fields are
	    // compared, though only three are selected.
	    SqlBuilder.append("select ").append(field1).append(",").append(field2).append(",").append(field3).append(" from ").append(tableName)
	    		.append(" where ").append(field1).append("= ? and ").append(field2).append("=?")
	    		.append(" and ").append(field3).append("=? and ").append(field4).append("=?");
		    
		Cursor cursor = database.rawQuery(SqlBuilder.toString(), new String[] { String.valueOf(value1),
				String.valueOf(value2), String.valueOf(value3), String.valueOf(value4) });
	    if (cursor.moveToFirst()) {
	    	cursor.close();
	    	return false ; //记录已存在，不需要操作
	    }
	    cursor.close();	
	    return true;
	}
	
	
	/**
	 * Returns the server's result, or false on any exception; the toast appears only when
	 * networkAvailable is already false, so a failure while the flag says online is silent.
	 */
	public final boolean uploadCarInfo(String mobile, String carIndex, String carChar, String carNO, String carSpec,String engCode, String company, 
			String mileage, String violate,String imageURL, String hotLine, String safeTel, Context context){
		boolean result = true;
		//上传
		TsmClient client = createApiClient();
		try {
			result = client.modifyCar(mobile, carIndex,  carChar,  carNO,  carSpec,engCode,company,mileage,violate, imageURL,  hotLine,  safeTel);
		} catch (Exception e) {
			e.printStackTrace();
			if(!this.networkAvailable){
				Toast.makeText(context, this.getResources().getString(R.string.server_internet_error_text),
						Toast.LENGTH_SHORT).show();
			}
			
			return false;
		}
			
		return result;
	}
	
	
	/**
	 * 获取消息列表
	 * @param mode 消息模式，为"2"时返回全部消息
	 * @return
	 */
	public final List loadMessages(String mode) {
		List list = new ArrayList();
		String sql;
		String[] args = null;
		// mode must not be null, since equals is called on it; "2" selects every message, and any
		// other value filters on the Mode column.
		if (mode.equals("2"))
		   sql = "SELECT  Subject,Contents,PostTime,_id FROM BS_Msg order by PostTime DESC";
		else {
		   sql = "SELECT  Subject,Contents,PostTime,_id FROM BS_Msg WHERE Mode=?"
			+ " order by PostTime DESC";
		   args = new String[] { mode };
		}
		// args stays null for the unfiltered query, which has no placeholders.
		Cursor cursor = database.rawQuery(sql,args);
		int count = cursor.getCount();
		for (int i=0; i<count; i++) {
			cursor.moveToPosition(i);
			// Each row becomes one ArticleRecord, in newest-first order.
			ArticleRecord record = new ArticleRecord();
			record.setSubject(cursor.getString(0));//subject

			record.setContents(cursor.getString(1));//contents
			record.setPostTime(cursor.getString(2));//postTime
			record.setId(cursor.getString(3));//ID
			
			list.add(record);
		}
		cursor.close();	
		
		return list;
	}
	

	
	//将手机号码下的车辆加载到应用程序中
	public final void loadCarList() {
		
		// Left joins keep cars with no spec, type or insurer match; ImageURL falls back to the
		// type's image, and Active defaults to N, so the equals check below never sees null.
		String sql = "select a._id,a.CarIndex,a.CarChar,a.CarNO,a.CarSpec,b.Type,ifnull(a.EngCode,''),ifnull(a.Company,''),ifnull(a.Mileage,''),ifnull(a.Violate,'0'),ifnull(a.ImageURL,d.ImageURL)as ImageURL,ifnull(a.HotLine,''),ifnull(c.Tel,''),ifnull(a.Active,'N') ,ifnull(a.TypeName,''),ifnull(a.SpecName,''),ifnull(a.CarCode,'') from BS_Car a left join bs_spec b on a.CarSpec=b.Code left join bs_type d on d.Code=b.Type left join bs_safe c on a.company =c.Name" +  " where a.Mobile=?";		
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(mobile) });
	
		// Cleared before refilling, so the list holds only the rows for the current mobile;
		// onCreate must have created it.
		carList.clear();		
		for (int i=0; i<cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			Map map = new HashMap();
			map.put("_id", cursor.getString(0));//_id
			map.put("CarIndex", cursor.getString(1));//车牌汉字
			map.put("CarChar", cursor.getString(2));//车牌字母
			map.put("CarNO", cursor.getString(3));//车牌号码			
			map.put("CarSpec", cursor.getString(4));//车辆规格代码
			map.put("Type", cursor.getString(5));//车辆车型
			map.put("EngCode", cursor.getString(6));//发动机后6位
			map.put("Company", cursor.getString(7));//保险公司
			map.put("Mileage", cursor.getString(8));//行驶里程
			map.put("Violate", cursor.getString(9));//违章查询代码
			map.put("ImageURL", cursor.getString(10));//车辆图片地址
			map.put("HotLine", cursor.getString(11));//汽车热线
			map.put("SafeTel", cursor.getString(12));//保险热线
			map.put("Active", cursor.getString(13));//是否为当前使用车
			map.put("TypeName", cursor.getString(14));//品牌
			map.put("SpecName", cursor.getString(15));//车系
			map.put("CarCode", cursor.getString(16));//车架号
			
			// If several rows are active the last one wins; if none is, selectedCarIndex keeps its
			// previous value.
			if (cursor.getString(13).equals("Y")) {//活动车辆
				selectedCarIndex = i;
			}	
			
			// Logs each car's plate, insurer, phones, image and names at error level under tag
			// CarMap.
			Log.e("CarMap", "车牌:"+cursor.getString(1)+cursor.getString(2)+cursor.getString(3));
			Log.e("CarMap", "保险公司:"+cursor.getString(7));
			Log.e("CarMap", "热线电话:"+cursor.getString(11));
			Log.e("CarMap", "保险电话:"+cursor.getString(12));
			Log.e("CarMap", "图片:"+cursor.getString(10));
			Log.e("CarMap", "品牌:"+cursor.getString(14));
			Log.e("CarMap", "车系:"+cursor.getString(15));
			carList.add(map);
		}
		cursor.close();

	}
	
	
	//显示拨打电话提示框
	public final void showCallDialog(final Context context, String msg) {
		// Strips backslashes and turns full-width semicolons into ASCII ones, then removes every
		// non-digit from each part; for example 400-800；0755-123 becomes 400800 and 0755123.
		msg = msg.replace("\\","").replace("；",";");
		String [] mobiles = msg.split(";");
		
		Pattern p=Pattern.compile("[^0-9]");
		for (int i=0;i<mobiles.length;i++) {
			Matcher m=p.matcher(mobiles[i]);			
			mobiles[i]=m.replaceAll("").trim();
		}

        AlertDialog.Builder builder = new AlertDialog.Builder(context);		
		// Only the first number is shown, but the listener receives the whole array.
		builder.setMessage("是否拨打电话："+ mobiles[0]) // 设置显示的内容
				.setTitle("温馨提示") // 设置标题
				.setPositiveButton("确定", new DialPhoneListener(this, mobiles, context)).setNegativeButton("取消",null);
		AlertDialog alert = builder.create();// 生成对话框
		alert.show(); // 显示对话框
	}	
	
	
	//设置当前使用车
	public final boolean activateCar(String mobile, String carIndex, String carChar, String carNO) {
		boolean ret=true;
 		TsmClient client = createApiClient();
 		Boolean result;
 		try {
 			// The local Active flags are switched after the call returns, even when the server
 			// answers false; that answer only makes the method return false.
 			result = client.selectCar(mobile,carIndex,carChar,carNO);
 			// Clears every car of this mobile before marking the chosen one, so the previously
 			// active car is dropped.
 			String sql = "UPDATE BS_Car SET Active='N' WHERE Mobile=?";
 			database.execSQL(sql, new Object[] { mobile });
 			sql = "UPDATE BS_Car SET Active='Y' WHERE Mobile=? and CarIndex=? and CarChar=? and CarNO=?";
 			database.execSQL(sql, new Object[] { mobile, carIndex, carChar, carNO });
 			if (!result) {
 				ret=false;
 			}
 		} catch (ApiException ex) {
 			ex.printStackTrace();
 			//联网不成功，允许切换车辆
			if(!this.networkAvailable){
				String sql = "UPDATE BS_Car SET Active='N' WHERE Mobile=?";
	 			database.execSQL(sql, new Object[] { mobile });
	 			sql = "UPDATE BS_Car SET Active='Y' WHERE Mobile=? and CarIndex=? and CarChar=? and CarNO=?";
	 			database.execSQL(sql, new Object[] { mobile, carIndex, carChar, carNO });
			}else{
				ret=false;
			}
 		}
     return ret;
	}	
	
	
	public final void deleteMessage(String ID) {
		// Deletes by _id without checking that the row exists; an unknown id deletes nothing.
		String sql = "delete from BS_Msg where _id=?";
		database.execSQL(sql, new Object[] { ID });
	}	
	
	public final boolean sendValidateCode(String mobile)
	{
 		boolean ret=true;
 		TsmClient client = createApiClient();
 		Boolean result; 
 		// Reset to true before the call and set false only on ApiException, so this overwrites any
 		// earlier result of refreshNetworkState.
 		networkAvailable = true;
 		try {
 			result = client.sendValidate(mobile);
 			if (!result) {
 				ret=false;
 			}
 		} catch (ApiException ex) {
 			ex.printStackTrace();
 			networkAvailable = false;
 			ret=false;
 		}
     return ret;
	}

	
	@Override
	public void onCreate() {
		super.onCreate();

		app = this;
		// These lists must exist before any helper such as loadCarList runs.
		itemList = new ArrayList();
		carList = new ArrayList();
		messageList = new ArrayList();
		File dir = null;
		// With storage mounted, the CAS folder on external storage is used; otherwise /udisk,
		// /mnt/emmc and /mnt/sdcard are tried in that order, each used only when its CAS folder
		// exists or can be created, else external storage stays the choice.
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);  //判断sdcard是否存在
		if (sdCardExist) {  //已存在
			dir = new File(Environment.getExternalStorageDirectory() + "/CAS");
			if (!dir.exists()) {
				dir.mkdirs();
			}
		} else {
			dir = new File(Environment.getExternalStorageDirectory() + "/CAS");
			File sdNew = new File("/udisk");
			if (sdNew.exists()) {
				sdNew = new File("/udisk/CAS");
				if (!sdNew.exists()) {
					if (sdNew.mkdirs())
						dir = new File("/udisk/CAS");
				} else
					dir = new File("/udisk/CAS");
			} else {
				sdNew = new File("/mnt/emmc");
				if (sdNew.exists()) {
					sdNew = new File("/mnt/emmc/CAS");
					if (!sdNew.exists()) {
						if (sdNew.mkdirs())
							dir = new File("/mnt/emmc/CAS");
					} else
						dir = new File("/mnt/emmc/CAS");
				} else {
					sdNew = new File("/mnt/sdcard");
					if (sdNew.exists()) {
						sdNew = new File("/mnt/sdcard/CAS");
						if (!sdNew.exists()) {
							if (sdNew.mkdirs()) {
								dir = new File("/mnt/sdcard/CAS");
							}
						} else
							dir = new File("/mnt/sdcard/CAS");
					} else {
						dir = new File(Environment.getExternalStorageDirectory()
								+ "/CAS");
						if (!dir.exists()) {
							dir.mkdirs();
						}
					}
				}
			}
		}
		casDir = dir;
		Log.i("Picture", casDir.getPath());
		// Must follow the casDir assignment, since a CAS.db left in that folder is migrated into
		// the private database.
		initDatabase(this);

		instance = this;
		mapManager = new BMapManager(this);
		mapKey = getResources().getString(R.string.baiduKey);
		// When init returns false only a toast is shown; mapManager stays assigned and onTerminate
		// still destroys it.
		if (mapManager.init(mapKey, new NetworkErrorListener())) {
			mapManager.getLocationManager().setNotifyInternal(10, 5);
		} else {
			Toast.makeText(instance.getApplicationContext(), getResources().getString(R.string.networkNotDoloud), Toast.LENGTH_LONG).show();
		}

		refreshNetworkState(this);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Each stored value is read with a default used when the key is absent.
		lastTime = prefs.getString("LastTime", "2000-01-25 16:09:58");
		city = prefs.getString("City", "深圳");
		// this.prefs is the shared map field, while the local prefs is the SharedPreferences store
		// it is copied from.
		this.prefs.put("Weather", prefs.getString("Weather", "未知"));
		this.prefs.put("Quality", prefs.getString("Quality", "未知"));
		this.prefs.put("Remark", prefs.getString("Remark", "未知"));
		this.prefs.put("WashCar",  prefs.getString("WashCar", "未知"));
		this.prefs.put("Bound", prefs.getString("Bound", "未知"));

		// The forecast keys repeat for slots 1 to 5, and R and M default to 深圳 only in slot 1.
		this.prefs.put("R1", prefs.getString("R1", "深圳"));
		this.prefs.put("W1", prefs.getString("W1", "未知"));
		this.prefs.put("F1",  prefs.getString("F1", "未知"));
		this.prefs.put("I1", prefs.getString("I1", "未知"));
		this.prefs.put("M1", prefs.getString("M1", "深圳"));

		this.prefs.put("R2", prefs.getString("R2", "未知"));
		this.prefs.put("W2", prefs.getString("W2", "未知"));
		this.prefs.put("F2",  prefs.getString("F2", "未知"));
		this.prefs.put("I2", prefs.getString("I2", "未知"));
		this.prefs.put("M2", prefs.getString("M2", "未知"));

		this.prefs.put("R3", prefs.getString("R3", "未知"));
		this.prefs.put("W3", prefs.getString("W3", "未知"));
		this.prefs.put("F3",  prefs.getString("F3", "未知"));
		this.prefs.put("I3", prefs.getString("I3", "未知"));
		this.prefs.put("M3", prefs.getString("M3", "未知"));

		this.prefs.put("R4", prefs.getString("R4", "未知"));
		this.prefs.put("W4", prefs.getString("W4", "未知"));
		this.prefs.put("F4",  prefs.getString("F4", "未知"));
		this.prefs.put("I4", prefs.getString("I4", "未知"));
		this.prefs.put("M4", prefs.getString("M4", "未知"));

		this.prefs.put("R5", prefs.getString("R5", "未知"));
		this.prefs.put("W5", prefs.getString("W5", "未知"));
		this.prefs.put("F5",  prefs.getString("F5", "未知"));
		this.prefs.put("I5", prefs.getString("I5", "未知"));
		this.prefs.put("M5", prefs.getString("M5", "未知"));

	}
	
	
	@Override
	public void onTerminate() {
		// 程序终止的时候执行
		if (mapManager != null) {
			// Clearing the field after destroy means a second call skips the release.
			mapManager.destroy();
			mapManager = null;
		}
		super.onTerminate();
	}
}
