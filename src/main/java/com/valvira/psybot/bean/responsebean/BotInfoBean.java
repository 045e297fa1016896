/*
 * Plain data holder for values such as name, icon, qrcode, version, registerTime, ownTime and
 * ownDay, plus status-style strings such as allowVoice and bgmStatus. It has no logic: each getter
 * returns its field and each setter replaces it.
 */
package com.valvira.psybot.bean.responsebean;

public class BotInfoBean {

    /**
     * firstView and allowLocation are typed Object, so they hold whatever value is assigned, and
     * callers must check the runtime type before casting.
     */
    private Object firstView;
    private Object allowLocation;
    private String registerTime;
    private String version;
    /**
     * Fields such as showWxLocation, isGet, allowModifyPSY, bgmStatus and allowVoice are strings,
     * so their states are compared as text and are null when unset.
     */
    private String showWxLocation;
    /**
     * ownTime and ownDay are kept as strings; no parsing or arithmetic happens here.
     */
    private String ownTime;
    private String ownDay;
    private String qrcode;
    private String voiceStyle;
    /**
     * The only primitive field: it reads 0 when never set, which can't be told apart from a set 0.
     */
    private int ownerNumber;
    private String isGet;
    private String icon;
    private String name;
    private String allowModifyPSY;
    private String bgmStatus;
    private String allowVoice;
    private String iosSchema;

    /**
     * Returns the Object as stored, with no conversion.
     */
    public Object getFirstView() {
        return firstView;
    }

    public Object getAllowLocation() {
        return allowLocation;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getVersion() {
        return version;
    }

    public String getShowWxLocation() {
        return showWxLocation;
    }

    public String getOwnTime() {
        return ownTime;
    }

    public String getOwnDay() {
        return ownDay;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getVoiceStyle() {
        return voiceStyle;
    }

    /**
     * Returns an int, unlike the other getters, which all return String or Object.
     */
    public int getOwnerNumber() {
        return ownerNumber;
    }

    public String getIsGet() {
        return isGet;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getAllowModifyPSY() {
        return allowModifyPSY;
    }

    public String getBgmStatus() {
        return bgmStatus;
    }

    public String getAllowVoice() {
        return allowVoice;
    }

    public String getIosSchema() {
        return iosSchema;
    }

    public void setFirstView(Object firstView) {
        this.firstView = firstView;
    }

    public void setAllowLocation(Object allowLocation) {
        this.allowLocation = allowLocation;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setShowWxLocation(String showWxLocation) {
        this.showWxLocation = showWxLocation;
    }

    public void setOwnTime(String ownTime) {
        this.ownTime = ownTime;
    }

    public void setOwnDay(String ownDay) {
        this.ownDay = ownDay;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setVoiceStyle(String voiceStyle) {
        this.voiceStyle = voiceStyle;
    }

    public void setOwnerNumber(int ownerNumber) {
        this.ownerNumber = ownerNumber;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAllowModifyPSY(String allowModifyPSY) {
        this.allowModifyPSY = allowModifyPSY;
    }

    public void setBgmStatus(String bgmStatus) {
        this.bgmStatus = bgmStatus;
    }

    public void setAllowVoice(String allowVoice) {
        this.allowVoice = allowVoice;
    }

    public void setIosSchema(String iosSchema) {
        this.iosSchema = iosSchema;
    }
}
