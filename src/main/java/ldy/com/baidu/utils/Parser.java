/*
 * One method that turns a response text into a result of type T, or reports failure as a
 * FaceException.
 */
package ldy.com.baidu.utils;

import ldy.com.baidu.exception.FaceException;

/**
 * 把百度返回的 JSON 文本解析为结果对象
 */
public interface Parser<T> {
    T parse(String json) throws FaceException;
}
