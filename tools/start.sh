#!/usr/bin/env bash
# Starts the app: the stand-in campus server (stubs/), MainActivity under Robolectric, then the
# steps given as arguments, one step an argument: "tap TEXT", "type LABEL=VALUE", "scroll TEXT",
# "back", "wait MILLISECONDS", "restart". After the start and each step it prints the texts on screen and
# saves a screenshot in target/screens/. OFF_CAMPUS=1 sets the stand-in off campus.
cd "$(dirname "$0")/.."
steps=$(printf '%s\n' "$@")
exec mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps" -DoffCampus="${OFF_CAMPUS:+true}"
