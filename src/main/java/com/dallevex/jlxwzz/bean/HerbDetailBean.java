/*
 * Models one herb detail record as Gson reads it. The top-level keys fill the scalar fields, and
 * the "content" object becomes a ContentDTO whose snake_case keys map to camelCase fields. The
 * "resource" object becomes a ResourceDTO holding a list of cover image strings and three loosely
 * typed media entries. Gson sets fields by reflection, so the accessors take no part in parsing,
 * and a field can be renamed only while its @SerializedName stays the same. Keys missing from the
 * JSON leave objects and strings null, sort at 0 and isccollect false.
 */
package com.dallevex.jlxwzz.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so Gson uses the implicit no-argument one to create the bean
 * before filling its fields.
 */
public class HerbDetailBean {

    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("name")
    private String name;
    @SerializedName("alias")
    private String alias;
    /**
     * Primitive int, so an absent or null "sort" key leaves 0, which cannot be told apart from an
     * explicit 0 in the data.
     */
    @SerializedName("sort")
    private int sort;
    /**
     * Nested object that stays null when the "content" key is missing or null, so callers must
     * check it before reading any ContentDTO field.
     */
    @SerializedName("content")
    private ContentDTO content;
    @SerializedName("collectId")
    private String collectId;
    @SerializedName("collectTime")
    private String collectTime;
    /**
     * The JSON key must be exactly "isccollect". A key spelled differently in the payload is
     * ignored and leaves this field false.
     */
    @SerializedName("isccollect")
    private boolean isccollect;
    /**
     * Follows the same null rule as content: with no "resource" key, getResource returns null.
     */
    @SerializedName("resource")
    private ResourceDTO resource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ContentDTO getContent() {
        return content;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * The getter name comes from the is-prefix convention for boolean fields, which gives
     * isIsccollect; Gson never calls it.
     */
    public boolean isIsccollect() {
        return isccollect;
    }

    public void setIsccollect(boolean isccollect) {
        this.isccollect = isccollect;
    }


    /**
     * Declared static so Gson can build it without a HerbDetailBean instance to attach it to.
     */
    public static class ResourceDTO {

        /**
         * Each array element must be a JSON string; a number or boolean becomes its text. An
         * object element makes parsing fail.
         */
        @SerializedName("coverImg")
        private List<String> coverImg;

        /**
         * Returns the held list itself, so a caller that adds or removes images changes this bean.
         */
        public List<String> getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(List<String> coverImg) {
            this.coverImg = coverImg;
        }

        /**
         * Because the field is typed as Object, its runtime class depends on the JSON. With Gson's
         * default handling an array comes back as a List, an object as a map, a number as Double
         * and text as a String, so callers must test the type before casting.
         */
        public Object getContentImg() {
            return contentImg;
        }

        public void setContentImg(Object contentImg) {
            this.contentImg = contentImg;
        }

        public Object getVideo() {
            return video;
        }

        public void setVideo(Object video) {
            this.video = video;
        }

        public Object getAudio() {
            return audio;
        }

        public void setAudio(Object audio) {
            this.audio = audio;
        }

        /**
         * These fields are declared after their accessors, but Gson finds fields by reflection, so
         * their position in the class has no effect on parsing.
         */
        @SerializedName("contentImg")
        private Object contentImg;
        @SerializedName("video")
        private Object video;
        /**
         * For example, "audio": 3 arrives as the Double 3.0, and "audio": ["x"] arrives as a List
         * holding one String.
         */
        @SerializedName("audio")
        private Object audio;
    }

    /**
     * Static nested holder for the "content" object. Every field is a String, so a numeric or
     * boolean value in that object arrives as its text, for example the number 12 becomes "12".
     */
    public static class ContentDTO {

        @SerializedName("number")
        private String number;
        @SerializedName("category")
        private String category;
        /**
         * Separate from the outer bean's name and alias: those come from top-level keys and these
         * from keys inside "content". Gson fills each pair independently, so the two can differ,
         * or one can be null.
         */
        @SerializedName("name")
        private String name;
        /**
         * Maps a snake_case key to a camelCase field, for example JSON "original_text" lands in
         * originalText. The Java name alone would never match, so removing the annotation would
         * leave this field null.
         */
        @SerializedName("original_text")
        private String originalText;
        /**
         * Read from its own key, independent of original_text; Gson does not derive one from the
         * other.
         */
        @SerializedName("show_original_text")
        private String showOriginalText;
        @SerializedName("alias")
        private String alias;
        @SerializedName("pinyin")
        private String pinyin;
        @SerializedName("english_name")
        private String englishName;
        @SerializedName("branch")
        private String branch;
        @SerializedName("producing_area")
        private String producingArea;
        @SerializedName("product_season")
        private String productSeason;
        @SerializedName("attr")
        private String attr;
        @SerializedName("smell_attr")
        private String smellAttr;
        /**
         * Names such as guiJing and peiwuJinji follow the JSON keys. Only the annotation string
         * has to match the payload.
         */
        @SerializedName("gui_jing")
        private String guiJing;
        @SerializedName("toxicity")
        private String toxicity;
        @SerializedName("component")
        private String component;
        @SerializedName("high_element")
        private String highElement;
        @SerializedName("low_element")
        private String lowElement;
        @SerializedName("classify")
        private String classify;
        @SerializedName("first_effect")
        private String firstEffect;
        @SerializedName("second_effect")
        private String secondEffect;
        @SerializedName("main_effect")
        private String mainEffect;
        @SerializedName("first_scope")
        private String firstScope;
        @SerializedName("second_scope")
        private String secondScope;
        @SerializedName("scope")
        private String scope;
        @SerializedName("dietary_taboos")
        private String dietaryTaboos;
        @SerializedName("peiwu_jinji")
        private String peiwuJinji;
        @SerializedName("dosage")
        private String dosage;
        /**
         * Last mapped key of the content object. Gson skips keys that appear in the JSON but have
         * no field here, and raises no error.
         */
        @SerializedName("message")
        private String message;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOriginalText() {
            return originalText;
        }

        public void setOriginalText(String originalText) {
            this.originalText = originalText;
        }

        public String getShowOriginalText() {
            return showOriginalText;
        }

        public void setShowOriginalText(String showOriginalText) {
            this.showOriginalText = showOriginalText;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getProducingArea() {
            return producingArea;
        }

        public void setProducingArea(String producingArea) {
            this.producingArea = producingArea;
        }

        public String getProductSeason() {
            return productSeason;
        }

        public void setProductSeason(String productSeason) {
            this.productSeason = productSeason;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getSmellAttr() {
            return smellAttr;
        }

        public void setSmellAttr(String smellAttr) {
            this.smellAttr = smellAttr;
        }

        public String getGuiJing() {
            return guiJing;
        }

        public void setGuiJing(String guiJing) {
            this.guiJing = guiJing;
        }

        public String getToxicity() {
            return toxicity;
        }

        public void setToxicity(String toxicity) {
            this.toxicity = toxicity;
        }

        public String getComponent() {
            return component;
        }

        public void setComponent(String component) {
            this.component = component;
        }

        public String getHighElement() {
            return highElement;
        }

        public void setHighElement(String highElement) {
            this.highElement = highElement;
        }

        public String getLowElement() {
            return lowElement;
        }

        public void setLowElement(String lowElement) {
            this.lowElement = lowElement;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getFirstEffect() {
            return firstEffect;
        }

        public void setFirstEffect(String firstEffect) {
            this.firstEffect = firstEffect;
        }

        public String getSecondEffect() {
            return secondEffect;
        }

        public void setSecondEffect(String secondEffect) {
            this.secondEffect = secondEffect;
        }

        public String getMainEffect() {
            return mainEffect;
        }

        public void setMainEffect(String mainEffect) {
            this.mainEffect = mainEffect;
        }

        public String getFirstScope() {
            return firstScope;
        }

        public void setFirstScope(String firstScope) {
            this.firstScope = firstScope;
        }

        public String getSecondScope() {
            return secondScope;
        }

        public void setSecondScope(String secondScope) {
            this.secondScope = secondScope;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getDietaryTaboos() {
            return dietaryTaboos;
        }

        public void setDietaryTaboos(String dietaryTaboos) {
            this.dietaryTaboos = dietaryTaboos;
        }

        public String getPeiwuJinji() {
            return peiwuJinji;
        }

        public void setPeiwuJinji(String peiwuJinji) {
            this.peiwuJinji = peiwuJinji;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
