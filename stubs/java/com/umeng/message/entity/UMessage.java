// Stand-in for the Umeng SDK (com.umeng.*, an analytics and push cloud service; its served AARs need Android-only native libraries and Umeng servers): a push message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
}
