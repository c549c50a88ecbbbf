// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (library not served): a
// plain AppCompatActivity that hosts SupportFragments.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
