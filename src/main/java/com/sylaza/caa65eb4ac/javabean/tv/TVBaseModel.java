package com.sylaza.caa65eb4ac.javabean.tv;

/**
 * @Description: 投屏 Bean
 */
public class TVBaseModel<Any> {

    /**
     * 业务错误码，0 库返回成功，非0 返回失败具体需要参考库的业务定义
     */

    public int code;

    public String message;
    public Any data;

    /**
     * Only code 0 counts as success; every other value, negative ones included, is a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

}
