/*
 * Loads a Monday's lessons through DiaryViewModel and DiaryRepository, signed in by
 * StandIn.signInParent, and checks their homework, marks and teacher files. It then attaches
 * answer files to a lesson one by one through adapterUpdater: the first five succeed, a sixth is
 * refused with a message naming the limit, and removing one frees its place for the sixth. Each
 * step clears adapterUpdater before acting, so the wait sees only that step's result.
 */
package ru.lanvinia.argus.parent_part.diary

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lanvinia.argus.CoreSession
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.StandIn
import ru.lanvinia.argus.parent_part.diary.models.DiaryRepository
import ru.lanvinia.argus.parent_part.diary.models.DiaryViewModel
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The diary of a day: lessons with their homework, marks and the teacher's files; the pupil's answer files, at most five. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own view model and its own
     * lessons.
     */
    private val viewModel = DiaryViewModel(DiaryRepository())

    @Before
    fun signIn() = StandIn.signInParent()

    @After
    fun tearDown() = GlobalContext.stopKoin()

    private fun lessonsOfMonday(weeksAgo: Long): List<ru.lanvinia.argus.parent_part.diary.models.DiaryLessonData> {
        // previous(MONDAY) gives the last Monday strictly before today: on a Wednesday two days
        // back, on a Monday seven. weeksAgo then moves further back by whole weeks.
        val monday = LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.MONDAY)).minusWeeks(weeksAgo)
        viewModel.getLessons(StandIn.IVAN, monday.toString(), true)
        // Waits until the lessons arrive as State.Success.
        CoreSession.await { viewModel.liveData.value is State.Success }
        return (viewModel.liveData.value as State.Success).data
    }

    @Test
    fun aDaysLessonsComeWithTheirHomeworkMarksAndFiles() {
        val lessons = lessonsOfMonday(0)
        assertEquals(listOf(1, 2, 3), lessons.map { it.n })
        val maths = lessons[0]
        assertEquals("№ 145, 146", maths.homework)
        assertEquals("5", maths.getMarksString())
        assertEquals(listOf("Задачи на дроби.txt"), maths.homeworkFiles.map { it.name })
        assertEquals("4", lessons[1].getMarksString())
        // Without the description the same lesson's mark string is empty, whereas the full string
        // is "4".
        assertEquals("", lessons[1].getMarksString(withoutDescription = true))
        assertTrue(lessons[2].homeworkFiles.isEmpty())
    }

    @Test
    fun answerFilesAreListedUpToFiveASixthIsRefusedAndARemovedOneFreesItsPlace() {
        val lessons = lessonsOfMonday(7)
        val cache = RuntimeEnvironment.getApplication().cacheDir
        for (i in 1..6) {
            val answer = File(cache, "ответ$i.txt").apply { writeText("Ответ $i") }
            // Cleared before each attach so the wait below sees this file's result, not the
            // previous one.
            viewModel.adapterUpdater.value = null
            viewModel.attachFileToHomework(answer.path, lessons[0], 0)
            CoreSession.await { viewModel.adapterUpdater.value.let { it is State.Success || it is State.Error } }
            // Only the first five attaches must succeed; the sixth's result is left in
            // adapterUpdater for the checks after the loop.
            if (i <= 5) assertTrue(viewModel.adapterUpdater.value is State.Success)
        }
        val refused = viewModel.adapterUpdater.value as State.Error
        // The refusal's message must name the limit of 5, and the message is shown if the check
        // fails.
        assertTrue(refused.message, refused.message.contains("5"))
        val files = viewModel.lessons[0].studentHomeWorkFiles
        assertEquals((1..5).map { "ответ$it.txt" }, files.map { it.name })
        // Newly attached answers are not approved.
        assertFalse(files.any { it.approved })

        // a removed answer frees its place
        viewModel.adapterUpdater.value = null
        // Removes the first answer of lesson 0; the wait below lasts until the removal is
        // reported.
        viewModel.removeFile(files[0], 0, 0)
        CoreSession.await { viewModel.adapterUpdater.value is State.Success }
        assertEquals("Файл удалён", (viewModel.adapterUpdater.value as State.Success).data.message)
        assertEquals(4, viewModel.lessons[0].studentHomeWorkFiles.size)
        viewModel.adapterUpdater.value = null
        // The sixth file is still in the cache directory from the loop, so it can be attached
        // again now that a place is free.
        viewModel.attachFileToHomework(File(cache, "ответ6.txt").path, lessons[0], 0)
        CoreSession.await { viewModel.adapterUpdater.value is State.Success }
        // The new answer is appended after the four that remain.
        assertEquals("ответ6.txt", viewModel.lessons[0].studentHomeWorkFiles.last().name)
    }
}
