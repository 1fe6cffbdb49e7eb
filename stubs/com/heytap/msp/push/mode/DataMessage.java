/* Stand-in for HeyTap (OPPO) push's DataMessage (the push service can't be had here): one pushed
 * message's fields. */
package com.heytap.msp.push.mode;

public class DataMessage {
    private int msgCommand;
    private String statisticsExtra;
    private int notifyID;
    private String taskID;
    private String eventId;
    private String title;
    private String content;
    private String appPackage;

    public int getMsgCommand() { return msgCommand; }
    public void setMsgCommand(int v) { msgCommand = v; }
    public String getStatisticsExtra() { return statisticsExtra; }
    public void setStatisticsExtra(String v) { statisticsExtra = v; }
    public int getNotifyID() { return notifyID; }
    public void setNotifyID(int v) { notifyID = v; }
    public String getTaskID() { return taskID; }
    public void setTaskID(String v) { taskID = v; }
    public String getEventId() { return eventId; }
    public void setEventId(String v) { eventId = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getContent() { return content; }
    public void setContent(String v) { content = v; }
    public String getAppPackage() { return appPackage; }
    public void setAppPackage(String v) { appPackage = v; }
}
