// Stand-in for Baidu location's LocationClientOption (options are ignored).
package com.baidu.location;

public class LocationClientOption {
    public void setAddrType(String addrType) {
    }

    public void setCoorType(String coorType) {
    }
}
