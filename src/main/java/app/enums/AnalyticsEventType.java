package app.enums;

/**
 * The trailing comma after the last constant is legal Java; declaration order sets ordinal().
 */
public enum AnalyticsEventType {
    DetailEntrance,//详情
    NotificationClick,//通知
    PaymentDialogButton,//还款通知（弹窗）
    ProfileEntrance,//主页面
    TakenList,//已请求
    PaymentSelection,//还款通知（选择）
    FulfilledList,//已回复
    Category,//分类选择
    DetailShare,//详情页分享
    InviteCodeShare,//邀请码分享
    CancelRequestSheetClick,//请求取消选择
    CancelRequestSent,//  取消请求弹窗
    CancelResponse,//取消被请求回复
}
