/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package com.bumptech.glide.load.data;

public interface e_2 {
}
