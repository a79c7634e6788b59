/*
 * Carries one request as a service name, a method name and a payload, all mutable with no checks;
 * setData and getData hand over the caller's array itself, with no copy.
 */
package com.baidu.im.sdk;

/**
 * A request body for a service and method of the IM server.
 */
public class BinaryMessage {
    private String serviceName;

    private String methodName;

    private byte[] data;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
