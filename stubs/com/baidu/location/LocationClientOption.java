// Stand-in for the location SDK (not to be had here): the client's settings. Only the address
// flag changes what the stand-in answers; the others concern a real device's sensors.
package com.baidu.location;

public class LocationClientOption {
    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "gcj02";
    boolean isNeedAddress;

    public enum LocationMode {
        Hight_Accuracy
    }

    public enum FirstLocType {
        SPEED_IN_FIRST_LOC
    }

    public LocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    /**
     * Ignored here, unlike the SDK, which repeats fixes at this interval in milliseconds.
     */
    public void setScanSpan(int span) {
    }

    public void setFirstLocType(FirstLocType type) {
    }

    public void setOpenGnss(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setWifiCacheTimeOut(int timeOut) {
    }

    public void setEnableSimulateGnss(boolean enable) {
    }

    public void setNeedNewVersionRgc(boolean need) {
    }
}
