#!/usr/bin/env python3
"""Brings files back into the build: run from a checkout's root.
  include.py PATTERN...   drop the excluded.txt entries whose path contains any PATTERN, then compile
                          and re-exclude (with the reason) every file that fails, until the build passes.
  include.py --all        rebuild the 'Not compiling yet' part of excluded.txt from nothing.
  include.py              just compile and exclude what fails.
Uses target/ of the current checkout (compile logs in target/compile-N.log); mvn runs offline (-o)."""
import re, subprocess, sys, collections, os
ROOT=os.getcwd()
EXC=ROOT+'/build/excluded.txt'
HDR='# Not compiling yet: each file under the first names it uses that the build lacks.'
KT=re.compile(r'^\[ERROR\] file://%s/target/src-main/(\S+?):(\d+):\d+ (.*)$' % re.escape(ROOT))
JV=re.compile(r'^\[ERROR\] %s/target/src-main/(\S+?):\[(\d+),\d+\] (.*)$' % re.escape(ROOT))
def reason_of(msgs):
    names=[]
    for m in msgs:
        u=re.search(r"Unresolved reference '([^']+)'", m) or re.search(r'symbol:\s+\w+ (\S+)', m) or re.search(r'package (\S+) does not exist', m)
        k=u.group(1) if u else m[:90]
        if k not in names: names.append(k)
        if len(names)>=4: break
    return '; '.join(names)
lines=open(EXC).read().split('\n')
head=lines[:lines.index(HDR)+1] if HDR in lines else lines+['',HDR]
body=lines[len(head):] if HDR in lines else []
pats=sys.argv[1:]
if pats==['--all']: body=[]
elif pats:
    keep=[]; i=0
    while i<len(body):
        l=body[i]
        if l.startswith('# needs') and i+1<len(body) and any(p in body[i+1] for p in pats): i+=2; continue
        if not l.startswith('#') and any(p in l for p in pats): i+=1; continue
        keep.append(l); i+=1
    body=keep
open(EXC,'w').write('\n'.join(head+body).rstrip('\n')+'\n')
it=0
while True:
    it+=1
    r=subprocess.run(['mvn','-q','-B','-o','compile'],cwd=ROOT,capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(ROOT+'/target/compile-%d.log'%it,'w').write(out)
    if r.returncode==0:
        print('build passes after',it,'compile(s)'); break
    ls=out.splitlines(); errs=collections.OrderedDict()
    for i,l in enumerate(ls):
        m=KT.match(l) or JV.match(l)
        if m:
            msg=m.group(3)
            if JV.match(l) and i+1<len(ls) and 'symbol' in ls[i+1]: msg+=' '+ls[i+1].strip()
            errs.setdefault(m.group(1),[]).append(msg)
    if not errs:
        print(out[-4000:]); sys.exit(1)
    with open(EXC,'a') as f:
        for p,msgs in errs.items():
            f.write('# needs: %s\n%s\n' % (reason_of(msgs), p))
    print('compile',it,': excluded',len(errs),':',' '.join(list(errs)[:8]), flush=True)
