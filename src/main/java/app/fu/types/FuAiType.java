/*
 * AI capability types, each carrying an int that is a single bit, so an OR of several values keeps
 * each one recoverable. The values do not follow declaration order, so read them from value and
 * not from the ordinal.
 */
package app.fu.types;

public enum FuAiType {
    /**
     * 人像分割
     **/
    FUAITYPE_BACKGROUNDSEGMENTATION(2),
    /**
     * 头发分割
     **/
    FUAITYPE_HAIRSEGMENTATION(4),
    /**
     * 手势识别
     **/
    FUAITYPE_HANDGESTURE(8),
    /**
     * 舌头检测
     **/
    FUAITYPE_TONGUETRACKING(32),
    /**
     * 75点人脸
     **/
    FUAITYPE_FACELANDMARKS75(8192),
    /**
     * 209点人脸
     **/
    FUAITYPE_FACELANDMARKS209(16384),
    /**
     * 239点人脸
     **/
    FUAITYPE_FACELANDMARKS239(32768),
    /**
     * 人体关键点
     **/
    FUAITYPE_HUMANPOSE2D(64),
    /**
     * 绿幕抠像
     **/
    FUAITYPE_BACKGROUNDSEGMENTATION_GREEN(128),
    /**
     * 新的人脸
     **/
    FUAITYPE_FACEPROCESSOR(256),
    /**
     * 人脸+粒子
     **/
    FUAITYPE_FACEPROCESSOR_FACECAPTURE(1 << 20),
    /**
     * 人脸+舌头
     **/
    FUAITYPE_FACEPROCESSOR_FACECAPTURE_TONGUETRACKING(1 << 21),
    /**
     * 人脸+头发
     **/
    FUAITYPE_FACEPROCESSOR_HAIRSEGMENTATION(1 << 22),
    /**
     * 人脸+像素分割
     **/
    FUAITYPE_FACEPROCESSOR_HEADSEGMENTATION(1 << 23),
    /**
     * 表情识别
     **/
    FUAITYPE_FACEPROCESSOR_EXPRESSION_RECOGNIZER(1 << 24),
    /**
     * 情绪识别
     **/
    FUAITYPE_FACEPROCESSOR_EMOTION_RECOGNIZER(1 << 25),
    /** 全身肢体 **/
    FUAITYPE_HUMAN_PROCESSOR(1 << 9),
    /** 人体检测 **/
    FUAITYPE_HUMAN_PROCESSOR_DETECT(1 << 28),
    /** 2d自拍人体 **/
    FUAITYPE_HUMAN_PROCESSOR_2D_SELFIE(1 << 30),
    ;
    /**
     * Each constant is a distinct power of two, from 2 up to 1 << 30 (1073741824), which still
     * fits in a positive int. For example, HANDGESTURE | HUMANPOSE2D gives 8 | 64 = 72.
     */
    public final int value;

    FuAiType(int value) {
        this.value = value;
    }
}
