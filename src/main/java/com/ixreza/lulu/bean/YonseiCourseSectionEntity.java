/*
 * Answer for one section. data is a single DataDTO, not a list, holding a background picture URL,
 * a background music URL, the knowledge text and the dialogue lines. Each
 * StudyCourseSectionDialogueListDTO pairs a speaker from DialoguePersonnelRespBean with the line,
 * its Chinese text and a voice URL. Every key comes from @SerializedName matching the field name.
 */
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

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("backgroundPicUrl")
        private String backgroundPicUrl;
        @SerializedName("backgroundMusicUrl")
        private String backgroundMusicUrl;
        @SerializedName("knowledgePoints")
        private String knowledgePoints;
        /**
         * The list keeps the order the answer gives, and it is null when the key is absent.
         */
        @SerializedName("studyCourseSectionDialogueList")
        private List<StudyCourseSectionDialogueListDTO> studyCourseSectionDialogueList;

        public String getBackgroundPicUrl() {
            return backgroundPicUrl;
        }

        public String getBackgroundMusicUrl() {
            return backgroundMusicUrl;
        }

        public String getKnowledgePoints() {
            return knowledgePoints;
        }

        public List<StudyCourseSectionDialogueListDTO> getStudyCourseSectionDialogueList() {
            return studyCourseSectionDialogueList;
        }

        public static class StudyCourseSectionDialogueListDTO {
            /**
             * Reuses DialoguePersonnelRespBean.DialoguePersonnelDTO, so the speaker's fields are
             * defined there and change with that class.
             */
            @SerializedName("dialoguePersonnel")
            private DialoguePersonnelRespBean.DialoguePersonnelDTO dialoguePersonnel;
            /**
             * dialogueContent is the line itself and chineseContent is its Chinese text; the two
             * are stored side by side, not derived from each other.
             */
            @SerializedName("dialogueContent")
            private String dialogueContent;
            @SerializedName("chineseContent")
            private String chineseContent;
            /**
             * Audio for this one line, separate from the section-wide backgroundMusicUrl.
             */
            @SerializedName("voiceUrl")
            private String voiceUrl;

            public DialoguePersonnelRespBean.DialoguePersonnelDTO getDialoguePersonnel() {
                return dialoguePersonnel;
            }

            public String getDialogueContent() {
                return dialogueContent;
            }

            public String getChineseContent() {
                return chineseContent;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }
        }
    }
}
