/*
 * Maps 101 names to distinct int ids, numbered 0 through 100 with no gaps or repeats, all as
 * static final compile-time constants. Java inlines such constants into the code that reads them,
 * so changing a value here takes effect only in classes recompiled against this one. Names are
 * case-sensitive and kept exactly as spelled, so near-identical names are separate keys with
 * different numbers.
 */
package com.zendalia.qhzc.crowdsourcing;

public class BR {
    /**
     * Zero belongs to _all, so every named entry starts at 1; giving a named entry the value 0
     * would make it equal to _all in any comparison.
     */
    public static final int _all = 0;
    public static final int newPwd = 1;
    public static final int bankAccountNo = 2;
    public static final int trraficTools = 3;
    public static final int cityId = 4;
    public static final int BootomSheetItemBean = 5;
    public static final int type = 6;
    public static final int BluttoothConnectInfo = 7;
    public static final int supplier = 8;
    public static final int AccountInfoBean = 9;
    public static final int TrainContentBean = 10;
    public static final int oldPwd = 11;
    /**
     * purposeMoneyKey (12) and purposeMoney (100) are distinct ids; the same Key and non-Key split
     * holds for drivingAgeKey 55 and drivingAge 59, hasDriverLicenseKey 87 and hasDriverLicense
     * 40, and currentWorkKey 91 and currentWork 98.
     */
    public static final int purposeMoneyKey = 12;
    public static final int oliCarNo = 13;
    public static final int index = 14;
    public static final int withdrawMoney = 15;
    public static final int typeText = 16;
    /**
     * newPwdAgain is 17 while the similarly spelled newPwdAagain further down is 26, so the two
     * never match each other.
     */
    public static final int newPwdAgain = 17;
    public static final int pwd = 18;
    /**
     * Bank with a capital B is 19 and unrelated to bankCode 27 or bankName 71, so lookups by name
     * must match case exactly.
     */
    public static final int Bank = 19;
    public static final int questionId = 20;
    public static final int TrainResultBean = 21;
    /**
     * DeductRemarkVO (22) and DeductRemarkBean (70) are also separate ids despite the shared stem.
     */
    public static final int DeductRemarkVO = 22;
    public static final int taskNo = 23;
    public static final int LoginStatus = 24;
    public static final int NewPwdBean = 25;
    public static final int newPwdAagain = 26;
    public static final int bankCode = 27;
    public static final int WorkBean = 28;
    public static final int carPlateNo = 29;
    public static final int custName = 30;
    public static final int QueryWorkBillDetailResp = 31;
    public static final int QueryPeccancyDetailResp = 32;
    public static final int hasDriver = 33;
    public static final int WorkDeduction = 34;
    public static final int MainViewModel = 35;
    public static final int single = 36;
    public static final int canClick = 37;
    public static final int TrafficToolBean = 38;
    public static final int ControlCarHelper = 39;
    public static final int hasDriverLicense = 40;
    public static final int queryWorkRewardDetailBean = 41;
    public static final int AuthStatusBean = 42;
    public static final int QueryPeccancyListBean = 43;
    public static final int PicBean = 44;
    public static final int BankEntityBean = 45;
    public static final int FillDataBean = 46;
    public static final int curentIndex = 47;
    public static final int checked = 48;
    public static final int hasChoose = 49;
    public static final int dataDictBean = 50;
    public static final int ToolsBean = 51;
    public static final int TaskListBean = 52;
    public static final int canLoginWithPwd = 53;
    public static final int GasCardListBean = 54;
    public static final int drivingAgeKey = 55;
    public static final int AddOliBean = 56;
    public static final int canGetSms = 57;
    public static final int penaltyViewModel = 58;
    public static final int drivingAge = 59;
    public static final int DriverLicenseStatusBean = 60;
    public static final int actureAddOliNum = 61;
    public static final int ModifyEntity = 62;
    public static final int shoudAddOliNum = 63;
    public static final int InvateViewModel = 64;
    public static final int checkedXy = 65;
    public static final int WithdrawInputBean = 66;
    public static final int User = 67;
    public static final int code = 68;
    public static final int TaskDetailBeanResp = 69;
    public static final int DeductRemarkBean = 70;
    public static final int bankName = 71;
    public static final int remark = 72;
    public static final int UserInfo = 73;
    public static final int TrainAnswerItemBean = 74;
    public static final int content = 75;
    public static final int WorkStatisticsBean = 76;
    public static final int TrainStatusBean = 77;
    public static final int telPhone = 78;
    public static final int cityName = 79;
    public static final int trainChooseItemBean = 80;
    public static final int GetCarRealStatusByCarNoTcpResp = 81;
    public static final int FindPwdBean = 82;
    public static final int hasChooseOther = 83;
    public static final int CsStaffInfo = 84;
    public static final int BindBankCardInputBean = 85;
    public static final int workOrderStatisticsViewModel = 86;
    public static final int hasDriverLicenseKey = 87;
    public static final int MyWorkNumBean = 88;
    public static final int DataBean = 89;
    public static final int NetCarBean = 90;
    public static final int currentWorkKey = 91;
    public static final int totalSize = 92;
    public static final int money = 93;
    public static final int accountViewModel = 94;
    public static final int otherTraficName = 95;
    public static final int EarnestPayPreInfo = 96;
    public static final int CapitalBean = 97;
    public static final int currentWork = 98;
    public static final int WithdrawResultBean = 99;
    /**
     * At 100 this is the largest id, so an array indexed by these ids needs length 101, and any
     * new entry needs a value not already used, such as 101.
     */
    public static final int purposeMoney = 100;
}
