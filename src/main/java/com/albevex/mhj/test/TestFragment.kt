/*
 * Runs a five-question, two-choice quiz, scores the answers into one of four manga types and shows
 * the result in a TestResultDialog. State is kept in currentQuestionIndex and in answers, which
 * holds one slot per question: -1 means unanswered, otherwise 0 or 1. initView fills answers and
 * wires the click handlers. initData then resets the index and draws the screen. updateUI reads
 * answers[currentQuestionIndex], so answers must be filled before it runs. Each click changes the
 * state and then redraws. Next on the last question submits, and the dialog's retest callback
 * calls resetTest.
 */
package com.albevex.mhj.test

import android.view.View
import com.albevex.mhj.R
import com.albevex.mhj.base.EngineFragment
import com.albevex.mhj.base.throttleClick
import com.albevex.mhj.databinding.FragmentTestBinding

class TestFragment : EngineFragment<FragmentTestBinding>(R.layout.fragment_test) {
    
    /**
     * updateUI reads only options[0] and options[1], so every question needs at least two options;
     * any further options are never shown.
     */
    data class Question(
        val text: String,
        val options: List<String>
    )
    
    data class ResultType(
        val type: String,
        val description: String
    )
    
    /**
     * calculateResult scores by position 0 to 4, so adding, removing or reordering questions also
     * means changing its when branches.
     */
    private val questions = listOf(
        Question(
            "你更喜欢哪种线条风格？",
            listOf("细腻柔滑", "粗犷硬朗")
        ),
        Question(
            "你更偏爱哪种剧情节奏？",
            listOf("慢热细腻", "快节奏紧凑")
        ),
        Question(
            "你更喜欢哪种角色设定？",
            listOf("温柔治愈系", "热血战斗系")
        ),
        Question(
            "你更关注哪种元素？",
            listOf("情感描写", "动作场面")
        ),
        Question(
            "你更喜欢哪种结局风格？",
            listOf("温馨圆满", "激烈震撼")
        )
    )
    
    /**
     * The keys must match the strings calculateResult returns; submitAnswers falls back to the
     * "shonen" entry for an unknown key.
     */
    private val resultTypes = mapOf(
        "shonen" to ResultType(
            "热血少年漫",
            "充满激情与战斗,主角通过努力和友情不断成长的故事。"
        ),
        "shoujo" to ResultType(
            "少女漫",
            "注重情感描写和人物关系,充满浪漫与温馨的故事情节。"
        ),
        "seinen" to ResultType(
            "青年漫",
            "深度探讨人生和社会问题,情节复杂且富有思考性。"
        ),
        "slice" to ResultType(
            "日常治愈漫",
            "轻松温馨的日常生活,让人感到放松和治愈的故事。"
        )
    )
    
    /**
     * Stays within 0 until questions.size - 1, because the Prev and Next handlers check both
     * bounds before moving.
     */
    private var currentQuestionIndex = 0
    private val answers = mutableListOf<Int>()
    
    override fun initView() {
        // Without the clear, a second call would append five more -1 slots that no question can
        // fill, and submitAnswers would then never pass its check.
        answers.clear()
        repeat(questions.size) { answers.add(-1) }
        setupQuestion()
        setupButtons()
    }
    
    override fun initData() {
        currentQuestionIndex = 0
        updateUI()
    }
    
    private fun setupQuestion() {
        // The first button stores answer 0 and the second stores answer 1, which are the values
        // that updateOptionButtons and calculateResult test for.
        binding.btnOption1.throttleClick {
            selectOption(0)
        }
        
        binding.btnOption2.throttleClick {
            selectOption(1)
        }
    }
    
    private fun setupButtons() {
        binding.btnPrev.throttleClick {
            if (currentQuestionIndex > 0) {
                currentQuestionIndex--
                updateUI()
            }
        }
        
        binding.btnNext.throttleClick {
            // Next does nothing until the current question has an answer, so every earlier
            // question is always answered when the last one is reached.
            if (answers[currentQuestionIndex] == -1) {
                return@throttleClick
            }
            
            // From index 3, Next moves to 4, the last question; from index 4, it submits instead.
            if (currentQuestionIndex < questions.size - 1) {
                currentQuestionIndex++
                updateUI()
            } else {
                submitAnswers()
            }
        }
    }
    
    private fun selectOption(optionIndex: Int) {
        // Picking again overwrites the earlier choice; only the option backgrounds need redrawing,
        // since the question and navigation are unchanged.
        answers[currentQuestionIndex] = optionIndex
        updateOptionButtons()
    }
    
    private fun updateUI() {
        val question = questions[currentQuestionIndex]
        
        binding.tvQuestion.text = "${currentQuestionIndex + 1}. ${question.text}"
        binding.btnOption1.text = question.options[0]
        binding.btnOption2.text = question.options[1]
        
        // Integer division gives whole percents, for example (1*100)/5 = 20 for question 1 and 100
        // on question 5.
        val progress = ((currentQuestionIndex + 1) * 100) / questions.size
        binding.tvProgressText.text = "第${currentQuestionIndex + 1}题/共${questions.size}题"
        binding.tvProgressPercent.text = "${progress}%"
        binding.progressBar.progress = progress
        
        updateOptionButtons()
        updateNavigationButtons()
    }
    
    private fun updateOptionButtons() {
        // -1, the unanswered marker, falls to else and leaves both options unselected.
        when (answers[currentQuestionIndex]) {
            0 -> {
                binding.btnOption1.setBackgroundResource(R.drawable.bg_option_selected)
                binding.btnOption2.setBackgroundResource(R.drawable.bg_option_unselected)
            }
            1 -> {
                binding.btnOption1.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.btnOption2.setBackgroundResource(R.drawable.bg_option_selected)
            }
            else -> {
                binding.btnOption1.setBackgroundResource(R.drawable.bg_option_unselected)
                binding.btnOption2.setBackgroundResource(R.drawable.bg_option_unselected)
            }
        }
    }
    
    private fun updateNavigationButtons() {
        // Branches are tested in order, so index 0 is matched before questions.size - 1.
        when (currentQuestionIndex) {
            0 -> {
                binding.btnPrev.visibility = View.GONE
                binding.btnNext.text = "下一题"
            }
            questions.size - 1 -> {
                binding.btnPrev.visibility = View.VISIBLE
                binding.btnNext.text = "提交答案"
            }
            else -> {
                binding.btnPrev.visibility = View.VISIBLE
                binding.btnNext.text = "下一题"
            }
        }
    }
    
    private fun submitAnswers() {
        // This keeps calculateResult from scoring -1 through its else branches as if option 0 had
        // been chosen.
        if (answers.any { it == -1 }) {
            return
        }
        
        val result = calculateResult()
        val resultType = resultTypes[result] ?: resultTypes["shonen"]!!
        
        // The text and the callback are set on the dialog before show, because the dialog reads
        // them in its own initView.
        val resultDialog = TestResultDialog().apply {
            this.resultType = resultType.type
            this.resultDescription = resultType.description
            // Only the fragment state is reset here; the dialog dismisses itself after invoking
            // this callback.
            this.onRetestClick = {
                resetTest()
            }
        }
        resultDialog.show(parentFragmentManager, "TestResultDialog")
    }
    
    /**
     * Scores are fixed per question: option 1 adds 2 to shonen, or 3 to seinen on the last
     * question; option 0 adds to shoujo or slice, so each of the four results can win. All-0
     * answers give shoujo 1+1+2=4 and slice 2+2=4, and the tie goes to shoujo.
     */
    private fun calculateResult(): String {
        var shonenScore = 0
        var shoujoScore = 0
        var seinenScore = 0
        var sliceScore = 0
        
        answers.forEachIndexed { index, answer ->
            when (index) {
                0 -> when (answer) {
                    1 -> shonenScore += 2
                    else -> shoujoScore += 1
                }
                1 -> when (answer) {
                    1 -> shonenScore += 2
                    else -> sliceScore += 2
                }
                2 -> when (answer) {
                    1 -> shonenScore += 2
                    else -> sliceScore += 2
                }
                3 -> when (answer) {
                    1 -> shonenScore += 2
                    else -> shoujoScore += 1
                }
                4 -> when (answer) {
                    1 -> seinenScore += 3
                    else -> shoujoScore += 2
                }
            }
        }
        
        // maxByOrNull keeps the first entry with the highest value, and mapOf keeps insertion
        // order, so this order decides ties.
        val scores = mapOf(
            "shonen" to shonenScore,
            "shoujo" to shoujoScore,
            "seinen" to seinenScore,
            "slice" to sliceScore
        )
        
        return scores.maxByOrNull { it.value }?.key ?: "shonen"
    }
    
    /**
     * Same reset as initView plus initData, but the click listeners set earlier stay in place and
     * are not wired again.
     */
    private fun resetTest() {
        currentQuestionIndex = 0
        answers.clear()
        repeat(questions.size) { answers.add(-1) }
        updateUI()
    }
}
