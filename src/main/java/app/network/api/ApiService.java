/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which RetrofitClient turns into a
 * proxy that sends each call through its shared OkHttpClient. Every method returns
 * Observable<ResponseBody>, so response bodies reach callers unparsed and RequestBody arguments go
 * out as given, without the Gson converter. Each path starts with "/", so Retrofit resolves it
 * from the host root of ApiConfig.baseUrl. Nothing is sent until the Observable is subscribed.
 * RxSchedulers.ioToMainTransformer moves the blocking call off the main thread, and a non-2xx
 * status reaches the observer, such as ErrorHandlingObserver, as an HttpException.
 */
package app.network.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/app/common/country/listAll")
    Observable<ResponseBody> getCountryList();

    /**
     * An int path value is written with String.valueOf, so getClassDetailVideos(12) requests
     * /app/course/course-video/listAll/12.
     */
    @GET("/app/course/course-video/listAll/{id}")
    Observable<ResponseBody> getClassDetailVideos(@Path("id") int id);

    @GET("/app/mine/message/{messageId}")
    Observable<ResponseBody> getMessageDetail(@Path("messageId") int messageId);

    /**
     * This route takes a single segment under /app/alphabet. The learn, index and exercise lookups
     * share that prefix but add a fixed segment, and fetchTestDetail takes two values.
     */
    @GET("/app/alphabet/{alphabetId}")
    Observable<ResponseBody> getAlphabetDetail(@Path("alphabetId") String alphabetId);

    @GET("/app/course/course/listAll/{countryId}")
    Observable<ResponseBody> getCourses(@Path("countryId") String countryId, @Query("courseClassificationId") String courseClassificationId, @Query("keywords") String keywords);

    @POST("/app/topik/topik-test-collect/collect/{topikTestQuestionId}")
    Observable<ResponseBody> collectTopikQuestion(@Path("topikTestQuestionId") String topikTestQuestionId);

    /**
     * Told apart from getBannerDetail only by the number of segments. Retrofit encodes path values, so a
     * "/" inside an id stays within one segment.
     */
    @GET("/app/banner/{countryId}/{bannerType}")
    Observable<ResponseBody> getBanners(@Path("countryId") String countryId, @Path("bannerType") String bannerType);

    @POST("/app/member/sendSms")
    Observable<ResponseBody> sendSmsCode(@Body RequestBody body);

    /**
     * Passing ApiConfig.countryId at its default of 7 requests /app/famous/teacher/index/7.
     */
    @GET("/app/famous/teacher/index/{countryId}")
    Observable<ResponseBody> getHomeTeachers(@Path("countryId") int countryId);

    /**
     * Both queries are primitive ints, so they are always present. For example, getMessageList(1,
     * 20) requests /app/mine/message?pageNum=1&pageSize=20.
     */
    @GET("/app/mine/message")
    Observable<ResponseBody> getMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/app/pronunciation/test/result")
    Observable<ResponseBody> submitPronunciationResult(@Body RequestBody body);

    @GET("/app/topik/topik-test-exam-record/getIncorrectQuestionList/{topikTestQuestionTypeId}")
    Observable<ResponseBody> getTopikIncorrectQuestions(@Path("topikTestQuestionTypeId") int topikTestQuestionTypeId);

    @GET("/app/special/train/collection/type/{stemType}")
    Observable<ResponseBody> getCollectedQuestionsByType(@Path("stemType") int stemType);

    /**
     * Same endpoint and method as getMeInfo.
     */
    @GET("/app/mine/member")
    Observable<ResponseBody> getMemberInfo();

    @HTTP(method = "DELETE", path = "/app/special/train/collection/{specialTrainTestQuestionCollectionId}", hasBody = true)
    Observable<ResponseBody> cancelCollectQuestion(@Path("specialTrainTestQuestionCollectionId") int specialTrainTestQuestionCollectionId);

    @POST("/app/topik/topik-test-collect/cancel-collect/{topikTestQuestionId}")
    Observable<ResponseBody> cancelCollectTopikQuestion(@Path("topikTestQuestionId") String topikTestQuestionId);

    /**
     * This PUT goes to the same path that getMemberInfo and getMeInfo read with GET.
     */
    @PUT("/app/mine/member")
    Observable<ResponseBody> updateMemberInfo(@Body RequestBody body);

    @POST("/app/study/study-course-section-learn-record")
    Observable<ResponseBody> postStudyCourseSection(@Body RequestBody body);

    @GET("/app/course/course/index/{countryId}")
    Observable<ResponseBody> getCourseIndex(@Path("countryId") int countryId);

    @GET("/app/banner/{bannerId}")
    Observable<ResponseBody> getBannerDetail(@Path("bannerId") String bannerId);

    @GET("/app/abroad/strategy/{abroadStrategyId}")
    Observable<ResponseBody> fetchStrategyDetail(@Path("abroadStrategyId") int abroadStrategyId);

    @GET("/app/video/understand/list/{classifyId}")
    Observable<ResponseBody> fetchVideos(@Path("classifyId") String classifyId);

    @POST("/app/member/touthlogin")
    Observable<ResponseBody> loginByOneKey(@Body RequestBody body);

    @GET("/app/1v1/teacher/{teacherId}")
    Observable<ResponseBody> getTeacher(@Path("teacherId") int teacherId);

    /**
     * Unlike most country lookups here, countryId goes in the query: getTopikExercise(7) requests
     * /app/topik/topik-test-exam-record/list?countryId=7.
     */
    @GET("/app/topik/topik-test-exam-record/list")
    Observable<ResponseBody> getTopikExercise(@Query("countryId") int countryId);

    @GET("/app/abroad/strategy/list/{abroadStrategyClassifyId}")
    Observable<ResponseBody> fetchStrategyList(@Path("abroadStrategyClassifyId") int abroadStrategyClassifyId);

    @GET("/app/pronunciation/index/{countryId}")
    Observable<ResponseBody> getPronunciationList(@Path("countryId") int countryId);

    /**
     * Same parameters as getCourses. A null classification or keyword value is omitted from the
     * query.
     */
    @GET("/app/course/course/myListAll/{countryId}")
    Observable<ResponseBody> getMyCourses(@Path("countryId") String countryId, @Query("courseClassificationId") String courseClassificationId, @Query("keywords") String keywords);

    @GET("/app/alphabet/learn/{countryId}")
    Observable<ResponseBody> fetchLearnList(@Path("countryId") int countryId);

    @GET("/app/member/captchaImage")
    Observable<ResponseBody> getCaptcha();

    @GET("/app/special/train/wrong/analysis/{specialTrainTestResultId}")
    Observable<ResponseBody> getAnalysis(@Path("specialTrainTestResultId") int specialTrainTestResultId);

    /**
     * Differs from getCourseIndex only by the fixed "one" segment before the country id.
     */
    @GET("/app/course/course/index/one/{countryId}")
    Observable<ResponseBody> getTestPermission(@Path("countryId") int countryId);

    @GET("/app/course/course-classification/listAll")
    Observable<ResponseBody> getCourseCategories();

    @GET("/app/study/study-course/listAll/{studyId}")
    Observable<ResponseBody> getYonseiList(@Path("studyId") int studyId);

    @GET("/app/study/study/listAll/{countryId}")
    Observable<ResponseBody> getYonseiStudy(@Path("countryId") int countryId);

    @GET("/app/famous/teacher/{famousTeacherId}")
    Observable<ResponseBody> getTeacherDetail(@Path("famousTeacherId") int famousTeacherId);

    @GET("/app/topik/topik-test-collect/getCollectQuestionList/{topikTestQuestionTypeId}")
    Observable<ResponseBody> getTopikCollectedQuestions(@Path("topikTestQuestionTypeId") int topikTestQuestionTypeId);

    @POST("/app/special/train/collection")
    Observable<ResponseBody> collectQuestion(@Body RequestBody body);

    /**
     * A GET with no parameters. The only per-member data it sends is the Authorization header that
     * AuthInterceptor adds.
     */
    @GET("/app/mine/member/logoff")
    Observable<ResponseBody> logout();

    @GET("/app/topik/topik-test/listAll/{countryId}")
    Observable<ResponseBody> getTopikTestList(@Path("countryId") String countryId);

    @GET("/app/topik/topik-test-question/listAll/{topikTestId}")
    Observable<ResponseBody> fetchQuestions(@Path("topikTestId") String topikTestId);

    @POST("/app/alphabet/learn/record")
    Observable<ResponseBody> submitAlphabetExercise(@Body RequestBody body);

    @GET("/app/mine/index/{countryId}")
    Observable<ResponseBody> getMineInfo(@Path("countryId") int countryId);

    /**
     * loginByPassword, loginBySms and loginByOneKey each post a body built by the caller, and
     * AuthInterceptor still adds the stored token header to these requests.
     */
    @POST("/app/member/login")
    Observable<ResponseBody> loginByPassword(@Body RequestBody body);

    @GET("/app/abroad/strategy/classify/{countryId}")
    Observable<ResponseBody> fetchCategories(@Path("countryId") int countryId);

    @GET("/app/special/train/wrong/classify/{countryId}")
    Observable<ResponseBody> fetchMistakes(@Path("countryId") int countryId);

    @GET("/app/mine/member")
    Observable<ResponseBody> getMeInfo();

    @POST("/app/topik/topik-test-exam-record")
    Observable<ResponseBody> submitSheet(@Body RequestBody body);

    @GET("/app/special/train/collection/classify/{countryId}")
    Observable<ResponseBody> getCollection(@Path("countryId") int countryId);

    @GET("/app/pronunciation/test/{pronunciationRuleId}")
    Observable<ResponseBody> getPronunciationTests(@Path("pronunciationRuleId") int pronunciationRuleId);

    @GET("/app/special/train/wrong/type/{stemType}")
    Observable<ResponseBody> getWrongQuestionsByType(@Path("stemType") int stemType);

    @GET("/app/1v1/class/order/state/{teacherId}")
    Observable<ResponseBody> getTeacherSubscribeTime(@Path("teacherId") int teacherId);

    /**
     * alphabetLine is a String here, while getResultTitle takes the same segments as
     * ints.
     */
    @GET("/app/alphabet/{alphabetClassifyId}/{alphabetLine}")
    Observable<ResponseBody> fetchTestDetail(@Path("alphabetClassifyId") String alphabetClassifyId, @Path("alphabetLine") String alphabetLine);

    @GET("/app/study/study-course-section/{studyCourseSectionId}")
    Observable<ResponseBody> getYonseiCourseSection(@Path("studyCourseSectionId") int studyCourseSectionId);

    @GET("/app/special/train/report/{specialTrainTestResultId}")
    Observable<ResponseBody> fetchReport(@Path("specialTrainTestResultId") int specialTrainTestResultId);

    @GET("/app/topik/topik-test-exam-record/incorrect-analysis/{topikTestExamRecordId}")
    Observable<ResponseBody> getTopikIncorrectAnalysis(@Path("topikTestExamRecordId") String topikTestExamRecordId);

    @GET("/app/alphabet/index/{countryId}")
    Observable<ResponseBody> getLetterProgress(@Path("countryId") int countryId);

    @GET("/app/topik/topik-test-collect/getCollectQuestionStat/{countryId}")
    Observable<ResponseBody> getTopikCollect(@Path("countryId") int countryId);

    @GET("/app/topik/topik-test-exam-record/{topikTestExamRecordId}")
    Observable<ResponseBody> getTopikResult(@Path("topikTestExamRecordId") String topikTestExamRecordId);

    /**
     * The date string becomes one encoded segment after the teacher id, in whatever format the
     * caller supplies.
     */
    @GET("/app/1v1/time/{teacherId}/{date}")
    Observable<ResponseBody> getClassTimes(@Path("teacherId") int teacherId, @Path("date") String date);

    @GET("/app/video/understand/index/{classifyId}")
    Observable<ResponseBody> getHomeVideos(@Path("classifyId") String classifyId);

    @GET("/app/special/train/stem/{specialTrainTestId}")
    Observable<ResponseBody> getAnswers(@Path("specialTrainTestId") int specialTrainTestId);

    @POST("/app/alphabet/test/result")
    Observable<ResponseBody> submitTestScore(@Body RequestBody body);

    @GET("/app/topik/topik-test-exam-record/getIncorrectQuestionStat/{countryId}")
    Observable<ResponseBody> getTopikMistakes(@Path("countryId") int countryId);

    @GET("/app/alphabet/exercise/{alphabetId}")
    Observable<ResponseBody> getAlphabetExercises(@Path("alphabetId") String alphabetId);

    @POST("/app/1v1/class/order")
    Observable<ResponseBody> orderClass(@Body RequestBody body);

    @GET("/app/video/understand/classify/{countryId}")
    Observable<ResponseBody> getStudyClassify(@Path("countryId") int countryId);

    @GET("/app/famous/teacher/more/{countryId}")
    Observable<ResponseBody> listMoreFamousTeachers(@Path("countryId") int countryId);

    @POST("/app/special/train/result")
    Observable<ResponseBody> submitAnswerSheet(@Body RequestBody body);

    @Multipart
    @POST("/app/mine/member/avatar")
    Observable<ResponseBody> uploadAvatar(@Part MultipartBody.Part file);

    @GET("/app/special/train/result/{countryId}")
    Observable<ResponseBody> getExercises(@Path("countryId") int countryId);

    /**
     * For example, getResultTitle(3, 2) requests /app/alphabet/test/result/title/3/2.
     */
    @GET("/app/alphabet/test/result/title/{alphabetClassifyId}/{alphabetLine}")
    Observable<ResponseBody> getResultTitle(@Path("alphabetClassifyId") int alphabetClassifyId, @Path("alphabetLine") int alphabetLine);

    @GET("/app/special/train/test/{countryId}")
    Observable<ResponseBody> getTopikList(@Path("countryId") int countryId);

    @POST("/app/member/smsLogin")
    Observable<ResponseBody> loginBySms(@Body RequestBody body);

    /**
     * Shares the /app/1v1/teacher prefix with getTeacher: one value selects that route, and two
     * values select this one.
     */
    @GET("/app/1v1/teacher/{teacherLevel}/{countryId}")
    Observable<ResponseBody> getTeacherLevels(@Path("teacherLevel") int teacherLevel, @Path("countryId") int countryId);

}
