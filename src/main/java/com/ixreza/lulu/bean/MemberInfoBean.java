/*
 * Immutable holder of five profile values, all given at construction and read through getters.
 */
package com.ixreza.lulu.bean;

/**
 * The profile values a settings change sends; the presenter puts only the one it changes into the
 * request.
 */
public class MemberInfoBean {

    private String avatar;
    private String birthday;
    private String nickName;
    private String introduction;
    /**
     * A primitive int, unlike MemberInfoEntity.DataBean's Integer sex. A null sex there has to be
     * turned into a number before this bean is built, or unboxing throws.
     */
    private int sex;

    public MemberInfoBean(String avatar, String birthday, String nickName, String introduction, int sex) {
        this.avatar = avatar;
        this.birthday = birthday;
        this.nickName = nickName;
        this.introduction = introduction;
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getSex() {
        return sex;
    }
}
