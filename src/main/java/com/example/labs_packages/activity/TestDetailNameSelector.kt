package com.example.labs_packages.activity

import com.example.labs_packages.model.TestDetail

/**
 * Returns the detail's name as-is; the CharSequence result fits joinToString transforms.
 */
internal object TestDetailNameSelector : Function1<TestDetail, CharSequence> {
    override fun invoke(detail: TestDetail): CharSequence {
        return detail.name
    }
}
