/*
 * Maps an implementation mode to an IM service. Only `okhttp` yields an instance, the shared
 * `OkhttpImServiceImpl`.
 */
package com.zendalia.library_im;

import com.zendalia.library_im.config.ImplementationMode;
import com.zendalia.library_im.interf.LdyImInterface;
import com.zendalia.library_im.okhttp.OkhttpImServiceImpl;

/**
 * 客户端im通信框架
 */
public class LdyImFactory {

    /**
     * 获取im服务实现类接口
     *
     * @param iMDevice 消息实现方式
     * @return im服务实现类接口
     */
    public static LdyImInterface getImService(ImplementationMode iMDevice) {
        // `Netty` falls to `default` and returns `null`, so callers must check the result. A
        // `null` mode throws `NullPointerException` at the switch.
        switch (iMDevice) {

            //okhttp实现方式
            case okhttp:
                return OkhttpImServiceImpl.getInstance();
            //netty实现方式
            default:
                return null;
        }
    }
}
