/*
 * Opens the quiz tab before each test and answers its five questions through the two option
 * buttons. Each test checks the result type in the result dialog, the navigation buttons, or
 * starting over. The helper answer taps an option and then next for each question, the last next
 * submitting the quiz, and reads the result from the latest dialog.
 */
package com.albevex.mhj.test

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albevex.mhj.AppTest
import com.albevex.mhj.MainActivity
import com.albevex.mhj.R
import com.albevex.mhj.databinding.FragmentTestBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class QuizTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var quiz: FragmentTestBinding

    @Before
    fun openQuizTab() {
        main = launch()
        tap(main.findViewById<ViewGroup>(R.id.ctLayout).getChildAt(2))
        quiz = fragment<TestFragment>(main).binding
    }

    /** Answers each question with the given option (0 or 1) and submits; gives the result shown. */
    private fun answer(vararg options: Int): String {
        for (option in options) {
            tap(if (option == 0) quiz.btnOption1 else quiz.btnOption2)
            tap(quiz.btnNext)
        }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tv_result_type).text.toString()
    }

    @Test
    fun fiveAnswersShowTheResultAndRetestStartsOver() {
        // Retest must close the dialog and return to question 1, with the button labelled next
        // again.
        assertEquals("少女漫", answer(0, 0, 0, 0, 0))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.btn_retest))
        assertFalse(dialog.isShowing)
        assertEquals("第1题/共5题", quiz.tvProgressText.text)
        assertEquals("下一题", quiz.btnNext.text)
        // The answers were cleared too: next waits for a new one.
        tap(quiz.btnNext)
        assertEquals("第1题/共5题", quiz.tvProgressText.text)
    }

    @Test
    fun navigationFollowsTheQuestion() {
        assertEquals(View.GONE, quiz.btnPrev.visibility)
        // Next with no option chosen leaves question 1 on screen.
        tap(quiz.btnNext)
        assertEquals("1. 你更喜欢哪种线条风格？", quiz.tvQuestion.text)
        tap(quiz.btnOption2)
        tap(quiz.btnNext)
        assertEquals(View.VISIBLE, quiz.btnPrev.visibility)
        // Question 2 of 5 shows 40%, so the percentage follows the question now shown.
        assertEquals("40%", quiz.tvProgressPercent.text)
        // Three more answers reach question 5, where next becomes submit; prev restores the next
        // label.
        repeat(3) {
            tap(quiz.btnOption1)
            tap(quiz.btnNext)
        }
        assertEquals("提交答案", quiz.btnNext.text)
        tap(quiz.btnPrev)
        assertEquals("下一题", quiz.btnNext.text)
    }

    @Test
    fun healingAnswersGiveSliceAndAShockingEndingGivesSeinen() {
        // Only the last two answers differ from the all-first-option run, and they turn the result
        // from 少女漫 into 日常治愈漫.
        assertEquals("日常治愈漫", answer(0, 0, 0, 1, 1))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_retest))
        assertEquals("青年漫", answer(0, 0, 1, 0, 1))
    }

    @Test
    fun tiesGoToShonen() {
        // For this mixed set of answers the expected result is 热血少年漫.
        assertEquals("热血少年漫", answer(0, 1, 1, 0, 0))
    }
}
