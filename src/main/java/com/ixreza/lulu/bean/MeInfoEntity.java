package com.ixreza.lulu.bean;

/**
 * The same answer as MemberInfoEntity (GET /app/mine/member), under the name the result screens
 * read; their nickName and avatar are in MemberInfoEntity.DataBean.
 */
public class MeInfoEntity extends MemberInfoEntity {
}
