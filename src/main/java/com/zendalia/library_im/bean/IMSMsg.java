/*
 * Holds one received message as raw text. toString prints it as IMSMsg{content='...'}, and a null
 * content prints as null.
 */
package com.zendalia.library_im.bean;

/**
 * 收到的消息，内容为服务端发来的原文
 */
public class IMSMsg {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "IMSMsg{content='" + content + "'}";
    }
}
