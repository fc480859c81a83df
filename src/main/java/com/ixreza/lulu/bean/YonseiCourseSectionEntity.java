package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One Yonsei section: background, knowledge points and its dialogue lines.
 */
public class YonseiCourseSectionEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        @SerializedName("backgroundPicUrl")
        private String backgroundPicUrl;
        @SerializedName("backgroundMusicUrl")
        private String backgroundMusicUrl;
        @SerializedName("knowledgePoints")
        private String knowledgePoints;
        @SerializedName("studyCourseSectionDialogueList")
        private List<StudyCourseSectionDialogueListDTO> studyCourseSectionDialogueList;

        public String getBackgroundPicUrl() {
            return backgroundPicUrl;
        }

        public void setBackgroundPicUrl(String backgroundPicUrl) {
            this.backgroundPicUrl = backgroundPicUrl;
        }

        public String getBackgroundMusicUrl() {
            return backgroundMusicUrl;
        }

        public void setBackgroundMusicUrl(String backgroundMusicUrl) {
            this.backgroundMusicUrl = backgroundMusicUrl;
        }

        public String getKnowledgePoints() {
            return knowledgePoints;
        }

        public void setKnowledgePoints(String knowledgePoints) {
            this.knowledgePoints = knowledgePoints;
        }

        public List<StudyCourseSectionDialogueListDTO> getStudyCourseSectionDialogueList() {
            return studyCourseSectionDialogueList;
        }

        public void setStudyCourseSectionDialogueList(List<StudyCourseSectionDialogueListDTO> studyCourseSectionDialogueList) {
            this.studyCourseSectionDialogueList = studyCourseSectionDialogueList;
        }

        public static class StudyCourseSectionDialogueListDTO {
            @SerializedName("dialoguePersonnel")
            private DialoguePersonnelRespBean.DialoguePersonnelDTO dialoguePersonnel;
            @SerializedName("dialogueContent")
            private String dialogueContent;
            @SerializedName("chineseContent")
            private String chineseContent;
            @SerializedName("voiceUrl")
            private String voiceUrl;

            public DialoguePersonnelRespBean.DialoguePersonnelDTO getDialoguePersonnel() {
                return dialoguePersonnel;
            }

            public void setDialoguePersonnel(DialoguePersonnelRespBean.DialoguePersonnelDTO dialoguePersonnel) {
                this.dialoguePersonnel = dialoguePersonnel;
            }

            public String getDialogueContent() {
                return dialogueContent;
            }

            public void setDialogueContent(String dialogueContent) {
                this.dialogueContent = dialogueContent;
            }

            public String getChineseContent() {
                return chineseContent;
            }

            public void setChineseContent(String chineseContent) {
                this.chineseContent = chineseContent;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }
        }
    }
}
