/*
 * Lays out the max MET screen as a column aligned to the top and start, holding a describe card of
 * type MAX_MET followed by 32 dp of space. MaxMetScreen passes its modifier on to MaxMetContent,
 * which applies it to that column.
 */
package com.caldatro.module_home.v2.met

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.home.compose.DescribeCard

import com.caldatro.module_home.v2.base.widget.DescribeType

@Composable
fun MaxMetContent(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MaxMetDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun MaxMetDescribeCard(modifier: Modifier = Modifier) {
    // The card always gets 20 dp of top padding, which sets it apart from whatever sits above the
    // column.
    DescribeCard(type = DescribeType.MAX_MET,modifier = Modifier.padding(top = 20.dp))
}


@Composable
fun MaxMetScreen(modifier: Modifier = Modifier) {
    MaxMetContent(modifier)
}
