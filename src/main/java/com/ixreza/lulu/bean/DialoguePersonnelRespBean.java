/*
 * Wraps a single dialogue-personnel record under one top-level dialoguePersonnel key, with no code
 * or msg fields, unlike the envelope beans beside it; Gson fills the nested DialoguePersonnelDTO
 * from that key's object.
 */
package com.ixreza.lulu.bean;

import com.google.gson.annotations.SerializedName;

public class DialoguePersonnelRespBean {

    /**
     * Stays null when the key is absent or JSON null, so callers must check it before reading the
     * id, name or picture URL.
     */
    @SerializedName("dialoguePersonnel")
    private DialoguePersonnelDTO dialoguePersonnel;

    public DialoguePersonnelDTO getDialoguePersonnel() {
        return dialoguePersonnel;
    }

    public void setDialoguePersonnel(DialoguePersonnelDTO dialoguePersonnel) {
        this.dialoguePersonnel = dialoguePersonnel;
    }

    public static class DialoguePersonnelDTO {

        /**
         * Integer rather than int, so a missing id reads as null, not 0.
         */
        @SerializedName("dialoguePersonnelId")
        private Integer dialoguePersonnelId;
        @SerializedName("dialoguePersonnelName")
        private String dialoguePersonnelName;
        @SerializedName("dialoguePersonnelPicUrl")
        private String dialoguePersonnelPicUrl;

        public Integer getDialoguePersonnelId() {
            return dialoguePersonnelId;
        }

        public void setDialoguePersonnelId(Integer dialoguePersonnelId) {
            this.dialoguePersonnelId = dialoguePersonnelId;
        }

        public String getDialoguePersonnelName() {
            return dialoguePersonnelName;
        }

        public void setDialoguePersonnelName(String dialoguePersonnelName) {
            this.dialoguePersonnelName = dialoguePersonnelName;
        }

        public String getDialoguePersonnelPicUrl() {
            return dialoguePersonnelPicUrl;
        }

        public void setDialoguePersonnelPicUrl(String dialoguePersonnelPicUrl) {
            this.dialoguePersonnelPicUrl = dialoguePersonnelPicUrl;
        }
    }
}
