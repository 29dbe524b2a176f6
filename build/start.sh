#!/usr/bin/env bash
# Starts the app in its host: builds if needed, then runs host.AppHost under Robolectric, which starts the
# transit backend replacement (port: first argument, default a free one) and the launcher activity.
cd "$(dirname "$0")/.."
mvn -B -q test-compile || exit 1
mvn -B -q surefire:test -Dtest=AppHost -Dtransit.port="${1:-0}" -Dscreen.file="$PWD/target/screen.png" \
  -Dsurefire.failIfNoSpecifiedTests=false -Dstyle.color=never 2>&1 | grep -E "app: |FAIL|Exception"
