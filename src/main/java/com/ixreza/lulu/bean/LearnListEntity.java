/*
 * Models a three-level tree from a reply: the data list holds top-level groups, each group holds
 * line items, and each line item holds its own list of alphabet entries. Reaching one entry takes
 * a chain such as getData().get(0).getAlphabetLineItems().get(2).getAlphabetList().get(5), and any
 * list along that chain can be null when its key is missing. If it is read with Gson like its
 * siblings, JSON keys match the field names exactly as written, so renaming a field silently stops
 * it from being filled.
 */
package com.ixreza.lulu.bean;

import java.util.List;

/**
 * Uses primitive int for code and the ids, so a value that was never set reads as 0 and cannot be
 * told apart from a real 0. Unlike its sibling beans, its fields carry no SerializedName tags.
 */
public class LearnListEntity {

    private int code;
    private String msg;
    /**
     * Stays null, not empty, when the reply has no data key.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level group: its id and name plus the line items filed under it.
     */
    public static class DataBean {

        private int alphabetTopClassifyId;
        private String topClassifyName;
        private List<AlphabetLineItemsBean> alphabetLineItems;

        public int getAlphabetTopClassifyId() {
            return alphabetTopClassifyId;
        }

        public void setAlphabetTopClassifyId(int alphabetTopClassifyId) {
            this.alphabetTopClassifyId = alphabetTopClassifyId;
        }

        public String getTopClassifyName() {
            return topClassifyName;
        }

        public void setTopClassifyName(String topClassifyName) {
            this.topClassifyName = topClassifyName;
        }

        public List<AlphabetLineItemsBean> getAlphabetLineItems() {
            return alphabetLineItems;
        }

        public void setAlphabetLineItems(List<AlphabetLineItemsBean> alphabetLineItems) {
            this.alphabetLineItems = alphabetLineItems;
        }

        /**
         * One line within a group. alphabetCount, alphabetLearnedCount and testScore are separate
         * ints; nothing here keeps alphabetLearnedCount within alphabetCount, or the size of
         * alphabetList in step with either count.
         */
        public static class AlphabetLineItemsBean {

            private String classifyName;
            private int alphabetClassifyId;
            /**
             * Only a number; this class holds no reference to the enclosing DataBean object.
             */
            private int parentId;
            private int alphabetCount;
            private int testScore;
            private int alphabetLine;
            private int alphabetLearnedCount;
            private List<AlphabetListBean> alphabetList;

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public int getAlphabetClassifyId() {
                return alphabetClassifyId;
            }

            public void setAlphabetClassifyId(int alphabetClassifyId) {
                this.alphabetClassifyId = alphabetClassifyId;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public int getAlphabetCount() {
                return alphabetCount;
            }

            public void setAlphabetCount(int alphabetCount) {
                this.alphabetCount = alphabetCount;
            }

            public int getTestScore() {
                return testScore;
            }

            public void setTestScore(int testScore) {
                this.testScore = testScore;
            }

            public int getAlphabetLine() {
                return alphabetLine;
            }

            public void setAlphabetLine(int alphabetLine) {
                this.alphabetLine = alphabetLine;
            }

            public int getAlphabetLearnedCount() {
                return alphabetLearnedCount;
            }

            public void setAlphabetLearnedCount(int alphabetLearnedCount) {
                this.alphabetLearnedCount = alphabetLearnedCount;
            }

            public List<AlphabetListBean> getAlphabetList() {
                return alphabetList;
            }

            public void setAlphabetList(List<AlphabetListBean> alphabetList) {
                this.alphabetList = alphabetList;
            }

            /**
             * Each entry repeats alphabetLine and alphabetClassifyId under the same names as its
             * line item, as independent copies that can differ from the enclosing values.
             */
            public static class AlphabetListBean {

                private String alphabetName;
                private int alphabetId;
                /**
                 * An int, not a boolean: whatever number the data sends is kept as is, and an
                 * absent key reads as 0.
                 */
                private int isLearn;
                private int alphabetLine;
                private int alphabetClassifyId;

                public String getAlphabetName() {
                    return alphabetName;
                }

                public void setAlphabetName(String alphabetName) {
                    this.alphabetName = alphabetName;
                }

                public int getAlphabetId() {
                    return alphabetId;
                }

                public void setAlphabetId(int alphabetId) {
                    this.alphabetId = alphabetId;
                }

                public int getIsLearn() {
                    return isLearn;
                }

                public void setIsLearn(int isLearn) {
                    this.isLearn = isLearn;
                }

                public int getAlphabetLine() {
                    return alphabetLine;
                }

                public void setAlphabetLine(int alphabetLine) {
                    this.alphabetLine = alphabetLine;
                }

                public int getAlphabetClassifyId() {
                    return alphabetClassifyId;
                }

                public void setAlphabetClassifyId(int alphabetClassifyId) {
                    this.alphabetClassifyId = alphabetClassifyId;
                }
            }
        }
    }
}
