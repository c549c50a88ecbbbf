package com.caldatro.compose.modifiers
