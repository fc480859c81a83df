package com.ixreza.lulu.bean;

/**
 * The same question list as TopikTestQuestionListEntity, under the name the analysis screens read.
 */
public class TopikAnalysisEntity extends TopikTestQuestionListEntity {
}
