/*
 * Client-side stubs for the TSM remote methods, each running the same sequence: get a
 * RequestBuilder from getConnection().createRequest(), set GET and the method name, load a
 * ParamDef array, copy the caller's arguments into the leading slots, call execute, then read the
 * remaining slots. The ParamDef arrays are instance fields built on first use and reused by later
 * calls on the same client. RequestBuilder.setParams makes new Param objects on every call, so
 * argument and result values belong to one request only. Slot indexes must match the array order
 * exactly; inserting an entry shifts every later getParam index in that method.
 */
package com.quarotor.api;

public final class TsmClient extends ApiConnection {
    /**
     * Lazily built parameter templates, one per remote method; each stays null until its method
     * first runs, then is reused for every later call on this instance.
     */
    private ParamDef[] addCarParams;//1
    private ParamDef[] addOilParams;//2
    private ParamDef[] carErrorParams;//3
    private ParamDef[] carInfoParams;//4
    private ParamDef[] deleteCarParams;//5
    private ParamDef[] feedbackParams;//6
    private ParamDef[] forgetPasswordParams;//7
    private ParamDef[] messagesParams;//8
    private ParamDef[] modifyCarParams;//9
    private ParamDef[] registerParams;//10
    private ParamDef[] repairParams;//11
    private ParamDef[] sendValidateParams;//12
    private ParamDef[] serviceParams;//13
    private ParamDef[] selectCarParams;//14
    private ParamDef[] submitRepairParams;//15
    private ParamDef[] updateParams;//16
    private ParamDef[] updateWarnParams;//17
    private ParamDef[] userCheckParams;//18
    private ParamDef[] violateParams;//19
    private ParamDef[] weatherParams;//20

    /**
     * Builds no parameter templates; each one appears on the first call of its method.
     */
    public TsmClient(SessionContext session) {
        super(session);
    }

    ///获取车辆信息
    public final DataReader getCarInfo(String mobile) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        // Every method in this client sets GET before the method name; neither RequestBuilder
        // setter checks its value.
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetCarInfo");
        // The template is built only while the field is still null, so the first call allocates it
        // and later calls reuse the same array.
        if (carInfoParams == null) {
            carInfoParams = new ParamDef[]{new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        // setParams turns the cached template into new Param objects, so values written below
        // never touch the shared ParamDef array.
        builder.setParams(carInfoParams);
        // Slot 0 is Mobile; slot 1, paired with the TDBXReader type name, is left unset here and
        // read only after execute.
        builder.getParam(0).getValue().setAsString(mobile);
        // execute receives the whole builder, carrying method, name and filled params; if it
        // throws ApiException the method exits before any slot is read.
        getConnection().execute(builder);
        // The value in slot 1 is cast to DataReader; the cast throws ClassCastException if
        // getAsTable returns some other type.
        return (DataReader) builder.getParam(1).getValue().getAsTable();
    }

    ///获取周边修理厂
    public final DataReader getRepair(String city, String cartype, double lat, double lng) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetRepair");
        if (repairParams == null) {
            // Five slots: City, CarType, Lat, Lng, then the unnamed table entry at index 4.
            repairParams = new ParamDef[]{new ParamDef("City", 1, 26, "string"),
                    new ParamDef("CarType", 1, 26, "string"),
                    new ParamDef("Lat", 1, 7, "Double"),
                    new ParamDef("Lng", 1, 7, "Double"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        builder.setParams(repairParams);
        builder.getParam(0).getValue().setAsString(city);
        builder.getParam(1).getValue().setAsString(cartype);
        // Coordinates go in through setAsDouble, matching the Double type name on slots 2 and 3.
        builder.getParam(2).getValue().setAsDouble(lat);
        builder.getParam(3).getValue().setAsDouble(lng);
        getConnection().execute(builder);
        // With four inputs at indexes 0 to 3, the table result is the fifth entry, index 4.
        return (DataReader) builder.getParam(4).getValue().getAsTable();
    }


    ///获取周边服务站
    public final DataReader getService(String company, String cartype,
                                       String city, double lat, double lng, int order) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetService");
        if (serviceParams == null) {
            // Seven slots; Order at index 5 is the only integer input in this client and the only
            // one set with setAsInt.
            serviceParams = new ParamDef[]{
                    new ParamDef("Company", 1, 26, "string"),
                    new ParamDef("CarType", 1, 26, "string"),
                    new ParamDef("City", 1, 26, "string"),
                    new ParamDef("Lat", 1, 7, "Double"),
                    new ParamDef("Lng", 1, 7, "Double"),
                    new ParamDef("Order", 1, 6, "Integer"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        builder.setParams(serviceParams);

        // Each setter targets the index of its template entry, so reordering the template means
        // renumbering these lines as well.
        builder.getParam(0).getValue().setAsString(company);
        builder.getParam(1).getValue().setAsString(cartype);
        builder.getParam(2).getValue().setAsString(city);
        builder.getParam(3).getValue().setAsDouble(lat);
        builder.getParam(4).getValue().setAsDouble(lng);
        builder.getParam(5).getValue().setAsInt(order);
        getConnection().execute(builder);
        // The table result sits at index 6, right after the six inputs.
        return (DataReader) builder.getParam(6).getValue().getAsTable();
    }

    ///记录加油信息
    public final AddOilResult addOil(String mobile, String year, String month, String day,
                                     String vtype, String price, String total, String mileage) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ACT_MM_AddOil");
        if (addOilParams == null) {
            // Eight string inputs, then Msg, then the unnamed Boolean entry; numeric-looking
            // values such as price, total and mileage are all sent as strings.
            addOilParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("Year", 1, 26, "string"),
                    new ParamDef("Month", 1, 26, "string"),
                    new ParamDef("Day", 1, 26, "string"),
                    new ParamDef("vType", 1, 26, "string"),
                    new ParamDef("Price", 1, 26, "string"),
                    new ParamDef("Total", 1, 26, "string"),
                    new ParamDef("Mileage", 1, 26, "string"),
                    new ParamDef("Msg", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(addOilParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(year);
        builder.getParam(2).getValue().setAsString(month);
        builder.getParam(3).getValue().setAsString(day);
        builder.getParam(4).getValue().setAsString(vtype);
        builder.getParam(5).getValue().setAsString(price);
        builder.getParam(6).getValue().setAsString(total);
        builder.getParam(7).getValue().setAsString(mileage);
        // Slots 8 and 9 are never written here; they are read only after execute returns.
        getConnection().execute(builder);
        AddOilResult result = new AddOilResult();
        // message comes from the Msg entry at index 8 and success from the final unnamed entry at
        // index 9.
        result.message = builder.getParam(8).getValue().getAsString();
        result.success = builder.getParam(9).getValue().getAsBoolean();
        return result;
    }

    ///维修记录
    public final RepairResult submitRepair(String mobile, String year, String month, String day,
                                           String amount, String mileage, String remark) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ACT_MM_Repair");
        if (submitRepairParams == null) {
            // Seven string inputs, then msg at index 7 and the Boolean entry at index 8.
            submitRepairParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("Year", 1, 26, "string"),
                    new ParamDef("Month", 1, 26, "string"),
                    new ParamDef("Day", 1, 26, "string"),
                    new ParamDef("Total", 1, 26, "string"),
                    new ParamDef("Mileage", 1, 26, "string"),
                    new ParamDef("Remark", 1, 26, "string"),
                    new ParamDef("msg", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(submitRepairParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(year);
        builder.getParam(2).getValue().setAsString(month);
        builder.getParam(3).getValue().setAsString(day);
        // The amount argument fills index 4, the entry named Total.
        builder.getParam(4).getValue().setAsString(amount);
        builder.getParam(5).getValue().setAsString(mileage);
        builder.getParam(6).getValue().setAsString(remark);
        getConnection().execute(builder);
        RepairResult result = new RepairResult();
        // Outputs sit at indexes 7 and 8, one past the seven inputs at 0 to 6.
        result.message = builder.getParam(7).getValue().getAsString();
        result.success = builder.getParam(8).getValue().getAsBoolean();
        return result;
    }

    ///添加车辆信息
    public final AddCarResult addCar(String mobile, String carSpec, String carIndex, String carChar,
                                     String carNO, String engCode, String carCode, String company,
                                     String mileage) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.AddCarInfo");
        if (addCarParams == null) {
            // Eleven entries: nine string inputs at 0 to 8, Msg at 9 and the Boolean at 10.
            addCarParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("CarSpec", 1, 26, "string"),
                    new ParamDef("CarIndex", 1, 26, "string"),
                    new ParamDef("CarChar", 1, 26, "string"),
                    new ParamDef("CarNO", 1, 26, "string"),
                    new ParamDef("EngCode", 1, 26, "string"),
                    new ParamDef("CarCode", 1, 26, "string"),
                    new ParamDef("Company", 1, 26, "string"),
                    new ParamDef("Mileage", 1, 26, "string"),
                    new ParamDef("Msg", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(addCarParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(carSpec);
        builder.getParam(2).getValue().setAsString(carIndex);
        builder.getParam(3).getValue().setAsString(carChar);
        builder.getParam(4).getValue().setAsString(carNO);
        builder.getParam(5).getValue().setAsString(engCode);
        builder.getParam(6).getValue().setAsString(carCode);
        builder.getParam(7).getValue().setAsString(company);
        builder.getParam(8).getValue().setAsString(mileage);
        // One execute sends all nine inputs; result indexes 9 and 10 follow directly after Mileage
        // at 8.
        getConnection().execute(builder);
        AddCarResult result = new AddCarResult();
        result.message = builder.getParam(9).getValue().getAsString();
        result.success = builder.getParam(10).getValue().getAsBoolean();
        return result;
    }

    ///忘记密码
    public final ForgetPwdResult forgetPassword(String mobile, String validate, String newPassword) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ForgetPWD");
        if (forgetPasswordParams == null) {
            // Mobile, Validate and PWD go in as strings at 0 to 2; the Error entry at index 3
            // becomes result.message.
            forgetPasswordParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("Validate", 1, 26, "string"),
                    new ParamDef("PWD", 1, 26, "string"),
                    new ParamDef("Error", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(forgetPasswordParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(validate);
        builder.getParam(2).getValue().setAsString(newPassword);
        getConnection().execute(builder);
        ForgetPwdResult result = new ForgetPwdResult();
        result.message = builder.getParam(3).getValue().getAsString();
        // success comes from the unnamed final entry at index 4, kept apart from the Error text.
        result.success = builder.getParam(4).getValue().getAsBoolean();
        return result;
    }

    ///用户注册
    public final UserRegisterResult registerUser(String mobile, String password) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.UserRegister");
        if (registerParams == null) {
            // Same shape as forgetPassword without Validate: the Error text at index 2 and the
            // Boolean at 3 fill UserRegisterResult.
            registerParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("PWD", 1, 26, "string"),
                    new ParamDef("Error", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(registerParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(password);
        getConnection().execute(builder);
        UserRegisterResult result = new UserRegisterResult();
        result.message = builder.getParam(2).getValue().getAsString();
        result.success = builder.getParam(3).getValue().getAsBoolean();
        return result;
    }

    ///选择车辆
    public final boolean selectCar(String mobile, String carIndex, String carChar, String carNO) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.SelectCar");
        if (selectCarParams == null) {
            // No text output here; only the final Boolean entry at index 4 is read back.
            selectCarParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("CarIndex", 1, 26, "string"),
                    new ParamDef("CarChar", 1, 26, "string"),
                    new ParamDef("CarNO", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(selectCarParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(carIndex);
        builder.getParam(2).getValue().setAsString(carChar);
        builder.getParam(3).getValue().setAsString(carNO);
        getConnection().execute(builder);
        // The boolean is returned directly instead of being wrapped in a result object.
        return builder.getParam(4).getValue().getAsBoolean();
    }

    ///车辆报错
    public final boolean reportCarError(String mobile, String carSpec, String contents,
                                        String errorno, String lat, String lng) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ACTCarError");
        if (carErrorParams == null) {
            // Lat and Lng are string entries here, set with setAsString, whereas getRepair and
            // getService send them as Double.
            carErrorParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("CarSpec", 1, 26, "string"),
                    new ParamDef("Contents", 1, 26, "string"),
                    new ParamDef("ErrorNO", 1, 26, "string"),
                    new ParamDef("Lat", 1, 26, "string"),
                    new ParamDef("Lng", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(carErrorParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(carSpec);
        builder.getParam(2).getValue().setAsString(contents);
        builder.getParam(3).getValue().setAsString(errorno);
        builder.getParam(4).getValue().setAsString(lat);
        builder.getParam(5).getValue().setAsString(lng);
        getConnection().execute(builder);
        // The Boolean result is index 6, after the six string inputs.
        return builder.getParam(6).getValue().getAsBoolean();
    }

    ///修改车辆
    public final boolean modifyCar(String carSpec, String carIndex, String carChar, String carNO,
                                   String engCode, String carCode, String company, String mileage,
                                   String vmobile, String vcarIndex, String vcarChar, String vcarNO) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ModifyCar");
        if (modifyCarParams == null) {
            // Thirteen entries: twelve string inputs, the eight car fields first, then vMobile,
            // vCarIndex, vCarChar and vCarNO, then the Boolean.
            modifyCarParams = new ParamDef[]{
                    new ParamDef("CarSpec", 1, 26, "string"),
                    new ParamDef("CarIndex", 1, 26, "string"),
                    new ParamDef("CarChar", 1, 26, "string"),
                    new ParamDef("CarNO", 1, 26, "string"),
                    new ParamDef("EngCode", 1, 26, "string"),
                    new ParamDef("CarCode", 1, 26, "string"),
                    new ParamDef("Company", 1, 26, "string"),
                    new ParamDef("Mileage", 1, 26, "string"),
                    new ParamDef("vMobile", 1, 26, "string"),
                    new ParamDef("vCarIndex", 1, 26, "string"),
                    new ParamDef("vCarChar", 1, 26, "string"),
                    new ParamDef("vCarNO", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(modifyCarParams);

        builder.getParam(0).getValue().setAsString(carSpec);
        builder.getParam(1).getValue().setAsString(carIndex);
        builder.getParam(2).getValue().setAsString(carChar);
        builder.getParam(3).getValue().setAsString(carNO);
        builder.getParam(4).getValue().setAsString(engCode);
        builder.getParam(5).getValue().setAsString(carCode);
        builder.getParam(6).getValue().setAsString(company);
        builder.getParam(7).getValue().setAsString(mileage);
        // The v-prefixed arguments fill indexes 8 through 11, so the Java parameter order matches
        // the template order one to one.
        builder.getParam(8).getValue().setAsString(vmobile);
        builder.getParam(9).getValue().setAsString(vcarIndex);
        builder.getParam(10).getValue().setAsString(vcarChar);
        builder.getParam(11).getValue().setAsString(vcarNO);
        getConnection().execute(builder);
        // Index 12 is the final Boolean entry, the only result this method reads.
        return builder.getParam(12).getValue().getAsBoolean();
    }

    ///删除车辆
    public final DeleteCarResult deleteCar(String mobile, String carIndex, String carChar, String carNO) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.DeleteCar");
        if (deleteCarParams == null) {
            // Same four inputs as selectCar and updateWarn, plus a Msg entry at index 4 that
            // becomes DeleteCarResult.message.
            deleteCarParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("CarIndex", 1, 26, "string"),
                    new ParamDef("CarChar", 1, 26, "string"),
                    new ParamDef("CarNO", 1, 26, "string"),
                    new ParamDef("Msg", 2, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(deleteCarParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(carIndex);
        builder.getParam(2).getValue().setAsString(carChar);
        builder.getParam(3).getValue().setAsString(carNO);
        getConnection().execute(builder);
        DeleteCarResult result = new DeleteCarResult();
        result.message = builder.getParam(4).getValue().getAsString();
        result.success = builder.getParam(5).getValue().getAsBoolean();
        return result;
    }

    ///检查用户是否存在
    public final UserCheckResult checkUser(String uid, String password) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.UserCheck");
        if (userCheckParams == null) {
            // Two Boolean results: the IsExists entry at index 2 and the unnamed entry at index 3.
            userCheckParams = new ParamDef[]{
                    new ParamDef("UID", 1, 26, "string"),
                    new ParamDef("PWD", 1, 26, "string"),
                    new ParamDef("IsExists", 2, 4, "Boolean"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(userCheckParams);

        builder.getParam(0).getValue().setAsString(uid);
        builder.getParam(1).getValue().setAsString(password);
        getConnection().execute(builder);
        UserCheckResult result = new UserCheckResult();
        // exists and success are separate flags, each read from its own entry after execute.
        result.exists = builder.getParam(2).getValue().getAsBoolean();
        result.success = builder.getParam(3).getValue().getAsBoolean();
        return result;
    }

    ///发送验证码
    public final boolean sendValidate(String mobile) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.SendValidate");
        if (sendValidateParams == null) {
            // Shortest template in the client: one input at index 0 and the Boolean at index 1.
            sendValidateParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(sendValidateParams);

        builder.getParam(0).getValue().setAsString(mobile);
        getConnection().execute(builder);
        return builder.getParam(1).getValue().getAsBoolean();
    }

    ///获取天气信息
    public final DataReader getWeather(String city) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetWeather");
        if (weatherParams == null) {
            // One City input and the table result at index 1, the same shape as getCarInfo.
            weatherParams = new ParamDef[]{
                    new ParamDef("City", 1, 26, "string"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        builder.setParams(weatherParams);

        builder.getParam(0).getValue().setAsString(city);
        getConnection().execute(builder);
        return (DataReader) builder.getParam(1).getValue().getAsTable();
    }

    ///获取通知信息
    public final DataReader getMessages(String mobile, String city) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetMsg");
        if (messagesParams == null) {
            // Mobile and City inputs at 0 and 1, table result at index 2.
            messagesParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("City", 1, 26, "string"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        builder.setParams(messagesParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(city);
        getConnection().execute(builder);
        return (DataReader) builder.getParam(2).getValue().getAsTable();
    }

    ///更新提醒记录
    public final boolean updateWarn(String mobile, String carIndex, String carChar, String carNO) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ACT_UpdateWarn");
        if (updateWarnParams == null) {
            // Entry list identical to selectCar's but held in its own field; only the method name
            // differs.
            updateWarnParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("CarIndex", 1, 26, "string"),
                    new ParamDef("CarChar", 1, 26, "string"),
                    new ParamDef("CarNO", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(updateWarnParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(carIndex);
        builder.getParam(2).getValue().setAsString(carChar);
        builder.getParam(3).getValue().setAsString(carNO);
        getConnection().execute(builder);
        return builder.getParam(4).getValue().getAsBoolean();
    }

    ///更新本地数据
    public final UpdateResult getUpdate(String updatetime) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetUpdate");
        if (updateParams == null) {
            // The only template here with no unnamed final entry: after UpdateTime every slot is a
            // named entry read back after execute, five tables and the getTime string.
            updateParams = new ParamDef[]{
                    new ParamDef("UpdateTime", 1, 26, "string"),
                    new ParamDef("City", 2, 23, "TDBXReader"),
                    new ParamDef("CarType", 2, 23, "TDBXReader"),
                    new ParamDef("CarSpec", 2, 23, "TDBXReader"),
                    new ParamDef("Safe", 2, 23, "TDBXReader"),
                    new ParamDef("Nous", 2, 23, "TDBXReader"),
                    new ParamDef("getTime", 2, 26, "string")};
        }
        builder.setParams(updateParams);

        builder.getParam(0).getValue().setAsString(updatetime);
        getConnection().execute(builder);
        UpdateResult result = new UpdateResult();
        // Tables at indexes 1 to 5 fill city, carType, carSpec, safe and nous in that order; each
        // cast throws ClassCastException if getAsTable returns a non-DataReader.
        result.city = (DataReader) builder.getParam(1).getValue().getAsTable();
        result.carType = (DataReader) builder.getParam(2).getValue().getAsTable();
        result.carSpec = (DataReader) builder.getParam(3).getValue().getAsTable();
        result.safe = (DataReader) builder.getParam(4).getValue().getAsTable();
        result.nous = (DataReader) builder.getParam(5).getValue().getAsTable();
        // updateTime is taken from the entry named getTime at index 6, not copied from the
        // updatetime argument.
        result.updateTime = builder.getParam(6).getValue().getAsString();
        return result;
    }

    ///用户反馈
    public final boolean sendFeedback(String mobile, String contents) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.ACTFeedBack");
        if (feedbackParams == null) {
            // Mobile and Contents at 0 and 1, then the Boolean at index 2.
            feedbackParams = new ParamDef[]{
                    new ParamDef("Mobile", 1, 26, "string"),
                    new ParamDef("Contents", 1, 26, "string"),
                    new ParamDef("", 4, 4, "Boolean")};
        }
        builder.setParams(feedbackParams);

        builder.getParam(0).getValue().setAsString(mobile);
        builder.getParam(1).getValue().setAsString(contents);
        getConnection().execute(builder);
        return builder.getParam(2).getValue().getAsBoolean();
    }

    ///获取违章信息
    public final DataReader getViolate(String mobile) throws ApiException {
        RequestBuilder builder = getConnection().createRequest();
        builder.setMethod(HttpMethod.GET);
        builder.setMethodName("TSM.GetViolate");
        if (violateParams == null) {
            // One string input at index 0 and the table result at index 1.
            violateParams = new ParamDef[]{
                    new ParamDef("Moblie", 1, 26, "string"),
                    new ParamDef("", 4, 23, "TDBXReader")};
        }
        builder.setParams(violateParams);

        builder.getParam(0).getValue().setAsString(mobile);
        getConnection().execute(builder);
        return (DataReader) builder.getParam(1).getValue().getAsTable();
    }

}
