package app.network.api;

import Wg.MQ;
import Wg.Mw;
import Wg.tj;

import k6.NC.h4_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with "/", so Retrofit resolves it against the host root, and any path part of
 * ApiConfig.baseUrl is dropped.
 */
public interface ApiService {
    @GET("/app/common/country/listAll")
    h4_2<tj> listCountries();

    @GET("/app/course/course-video/listAll/{id}")
    h4_2<tj> listCourseVideos(@Path("id") int id);

    @GET("/app/mine/message/{messageId}")
    h4_2<tj> getMessage(@Path("messageId") int messageId);

    @GET("/app/alphabet/{alphabetId}")
    h4_2<tj> getAlphabet(@Path("alphabetId") String alphabetId);

    @GET("/app/course/course/listAll/{countryId}")
    h4_2<tj> listCourses(@Path("countryId") String countryId, @Query("courseClassificationId") String courseClassificationId, @Query("keywords") String keywords);

    @POST("/app/topik/topik-test-collect/collect/{topikTestQuestionId}")
    h4_2<tj> collectTopikQuestion(@Path("topikTestQuestionId") String topikTestQuestionId);

    /**
     * Told apart from getBanner only by the number of segments. Retrofit encodes path values, so a
     * "/" inside an id stays within one segment.
     */
    @GET("/app/banner/{countryId}/{bannerType}")
    h4_2<tj> getBanners(@Path("countryId") String countryId, @Path("bannerType") String bannerType);

    @POST("/app/member/sendSms")
    h4_2<tj> sendSms(@Body Mw body);

    @GET("/app/famous/teacher/index/{countryId}")
    h4_2<tj> getFamousTeacherIndex(@Path("countryId") int countryId);

    @GET("/app/mine/message")
    h4_2<tj> listMessages(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/app/pronunciation/test/result")
    h4_2<tj> submitPronunciationResult(@Body Mw body);

    @GET("/app/topik/topik-test-exam-record/getIncorrectQuestionList/{topikTestQuestionTypeId}")
    h4_2<tj> listIncorrectTopikQuestions(@Path("topikTestQuestionTypeId") int topikTestQuestionTypeId);

    @GET("/app/special/train/collection/type/{stemType}")
    h4_2<tj> listSpecialTrainCollectionsByType(@Path("stemType") int stemType);

    /**
     * Same endpoint and method as getMemberProfile.
     */
    @GET("/app/mine/member")
    h4_2<tj> getMember();

    @HTTP(method = "DELETE", path = "/app/special/train/collection/{specialTrainTestQuestionCollectionId}", hasBody = true)
    h4_2<tj> deleteSpecialTrainCollection(@Path("specialTrainTestQuestionCollectionId") int specialTrainTestQuestionCollectionId);

    @POST("/app/topik/topik-test-collect/cancel-collect/{topikTestQuestionId}")
    h4_2<tj> cancelCollectTopikQuestion(@Path("topikTestQuestionId") String topikTestQuestionId);

    @PUT("/app/mine/member")
    h4_2<tj> updateMember(@Body Mw body);

    @POST("/app/study/study-course-section-learn-record")
    h4_2<tj> recordStudyCourseSectionLearn(@Body Mw body);

    @GET("/app/course/course/index/{countryId}")
    h4_2<tj> getCourseIndex(@Path("countryId") int countryId);

    @GET("/app/banner/{bannerId}")
    h4_2<tj> getBanner(@Path("bannerId") String bannerId);

    @GET("/app/abroad/strategy/{abroadStrategyId}")
    h4_2<tj> getAbroadStrategy(@Path("abroadStrategyId") int abroadStrategyId);

    @GET("/app/video/understand/list/{classifyId}")
    h4_2<tj> listUnderstandVideos(@Path("classifyId") String classifyId);

    @POST("/app/member/touthlogin")
    h4_2<tj> thirdPartyLogin(@Body Mw body);

    @GET("/app/1v1/teacher/{teacherId}")
    h4_2<tj> getTeacher(@Path("teacherId") int teacherId);

    @GET("/app/topik/topik-test-exam-record/list")
    h4_2<tj> listTopikExamRecords(@Query("countryId") int countryId);

    @GET("/app/abroad/strategy/list/{abroadStrategyClassifyId}")
    h4_2<tj> listAbroadStrategies(@Path("abroadStrategyClassifyId") int abroadStrategyClassifyId);

    @GET("/app/pronunciation/index/{countryId}")
    h4_2<tj> getPronunciationIndex(@Path("countryId") int countryId);

    /**
     * Same parameters as listCourses. A null classification or keyword value is omitted from the
     * query.
     */
    @GET("/app/course/course/myListAll/{countryId}")
    h4_2<tj> listMyCourses(@Path("countryId") String countryId, @Query("courseClassificationId") String courseClassificationId, @Query("keywords") String keywords);

    @GET("/app/alphabet/learn/{countryId}")
    h4_2<tj> getAlphabetLearn(@Path("countryId") int countryId);

    @GET("/app/member/captchaImage")
    h4_2<tj> getCaptchaImage();

    @GET("/app/special/train/wrong/analysis/{specialTrainTestResultId}")
    h4_2<tj> getSpecialTrainWrongAnalysis(@Path("specialTrainTestResultId") int specialTrainTestResultId);

    @GET("/app/course/course/index/one/{countryId}")
    h4_2<tj> getSingleCourseIndex(@Path("countryId") int countryId);

    @GET("/app/course/course-classification/listAll")
    h4_2<tj> listCourseClassifications();

    @GET("/app/study/study-course/listAll/{studyId}")
    h4_2<tj> listStudyCourses(@Path("studyId") int studyId);

    @GET("/app/study/study/listAll/{countryId}")
    h4_2<tj> listStudies(@Path("countryId") int countryId);

    @GET("/app/famous/teacher/{famousTeacherId}")
    h4_2<tj> getFamousTeacher(@Path("famousTeacherId") int famousTeacherId);

    @GET("/app/topik/topik-test-collect/getCollectQuestionList/{topikTestQuestionTypeId}")
    h4_2<tj> listCollectedTopikQuestions(@Path("topikTestQuestionTypeId") int topikTestQuestionTypeId);

    @POST("/app/special/train/collection")
    h4_2<tj> addSpecialTrainCollection(@Body Mw body);

    /**
     * Sent as a GET, so the request carries no body.
     */
    @GET("/app/mine/member/logoff")
    h4_2<tj> logOff();

    @GET("/app/topik/topik-test/listAll/{countryId}")
    h4_2<tj> listTopikTests(@Path("countryId") String countryId);

    @GET("/app/topik/topik-test-question/listAll/{topikTestId}")
    h4_2<tj> listTopikTestQuestions(@Path("topikTestId") String topikTestId);

    @POST("/app/alphabet/learn/record")
    h4_2<tj> recordAlphabetLearn(@Body Mw body);

    @GET("/app/mine/index/{countryId}")
    h4_2<tj> getMineIndex(@Path("countryId") int countryId);

    @POST("/app/member/login")
    h4_2<tj> login(@Body Mw body);

    @GET("/app/abroad/strategy/classify/{countryId}")
    h4_2<tj> listAbroadStrategyClassifies(@Path("countryId") int countryId);

    @GET("/app/special/train/wrong/classify/{countryId}")
    h4_2<tj> listSpecialTrainWrongClassifies(@Path("countryId") int countryId);

    @GET("/app/mine/member")
    h4_2<tj> getMemberProfile();

    @POST("/app/topik/topik-test-exam-record")
    h4_2<tj> addTopikExamRecord(@Body Mw body);

    @GET("/app/special/train/collection/classify/{countryId}")
    h4_2<tj> listSpecialTrainCollectionClassifies(@Path("countryId") int countryId);

    @GET("/app/pronunciation/test/{pronunciationRuleId}")
    h4_2<tj> getPronunciationTest(@Path("pronunciationRuleId") int pronunciationRuleId);

    @GET("/app/special/train/wrong/type/{stemType}")
    h4_2<tj> listSpecialTrainWrongByType(@Path("stemType") int stemType);

    @GET("/app/1v1/class/order/state/{teacherId}")
    h4_2<tj> getClassOrderState(@Path("teacherId") int teacherId);

    /**
     * alphabetLine is a String here, while getAlphabetTestResultTitle takes the same segments as
     * ints.
     */
    @GET("/app/alphabet/{alphabetClassifyId}/{alphabetLine}")
    h4_2<tj> getAlphabetLine(@Path("alphabetClassifyId") String alphabetClassifyId, @Path("alphabetLine") String alphabetLine);

    @GET("/app/study/study-course-section/{studyCourseSectionId}")
    h4_2<tj> getStudyCourseSection(@Path("studyCourseSectionId") int studyCourseSectionId);

    @GET("/app/special/train/report/{specialTrainTestResultId}")
    h4_2<tj> getSpecialTrainReport(@Path("specialTrainTestResultId") int specialTrainTestResultId);

    @GET("/app/topik/topik-test-exam-record/incorrect-analysis/{topikTestExamRecordId}")
    h4_2<tj> getTopikIncorrectAnalysis(@Path("topikTestExamRecordId") String topikTestExamRecordId);

    @GET("/app/alphabet/index/{countryId}")
    h4_2<tj> getAlphabetIndex(@Path("countryId") int countryId);

    @GET("/app/topik/topik-test-collect/getCollectQuestionStat/{countryId}")
    h4_2<tj> getCollectQuestionStat(@Path("countryId") int countryId);

    @GET("/app/topik/topik-test-exam-record/{topikTestExamRecordId}")
    h4_2<tj> getTopikExamRecord(@Path("topikTestExamRecordId") String topikTestExamRecordId);

    /**
     * date is a path segment, so any "/" in it is encoded as %2F rather than splitting the path.
     */
    @GET("/app/1v1/time/{teacherId}/{date}")
    h4_2<tj> getTeacherTimeSlots(@Path("teacherId") int teacherId, @Path("date") String date);

    @GET("/app/video/understand/index/{classifyId}")
    h4_2<tj> getUnderstandVideoIndex(@Path("classifyId") String classifyId);

    @GET("/app/special/train/stem/{specialTrainTestId}")
    h4_2<tj> getSpecialTrainStem(@Path("specialTrainTestId") int specialTrainTestId);

    @POST("/app/alphabet/test/result")
    h4_2<tj> submitAlphabetTestResult(@Body Mw body);

    @GET("/app/topik/topik-test-exam-record/getIncorrectQuestionStat/{countryId}")
    h4_2<tj> getIncorrectQuestionStat(@Path("countryId") int countryId);

    @GET("/app/alphabet/exercise/{alphabetId}")
    h4_2<tj> getAlphabetExercise(@Path("alphabetId") String alphabetId);

    @POST("/app/1v1/class/order")
    h4_2<tj> createClassOrder(@Body Mw body);

    @GET("/app/video/understand/classify/{countryId}")
    h4_2<tj> listUnderstandVideoClassifies(@Path("countryId") int countryId);

    @GET("/app/famous/teacher/more/{countryId}")
    h4_2<tj> listMoreFamousTeachers(@Path("countryId") int countryId);

    @POST("/app/special/train/result")
    h4_2<tj> submitSpecialTrainResult(@Body Mw body);

    @Multipart
    @POST("/app/mine/member/avatar")
    h4_2<tj> uploadAvatar(@Part MQ.h7_2 file);

    @GET("/app/special/train/result/{countryId}")
    h4_2<tj> getSpecialTrainResults(@Path("countryId") int countryId);

    @GET("/app/alphabet/test/result/title/{alphabetClassifyId}/{alphabetLine}")
    h4_2<tj> getAlphabetTestResultTitle(@Path("alphabetClassifyId") int alphabetClassifyId, @Path("alphabetLine") int alphabetLine);

    @GET("/app/special/train/test/{countryId}")
    h4_2<tj> getSpecialTrainTests(@Path("countryId") int countryId);

    @POST("/app/member/smsLogin")
    h4_2<tj> smsLogin(@Body Mw body);

    /**
     * Shares its prefix with getTeacher and is told apart only by having two segments after
     * "teacher".
     */
    @GET("/app/1v1/teacher/{teacherLevel}/{countryId}")
    h4_2<tj> listTeachersByLevel(@Path("teacherLevel") int teacherLevel, @Path("countryId") int countryId);

}
